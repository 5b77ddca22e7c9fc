package com.game.video.http

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.net.request.MediaConst
import com.drake.net.utils.scopeNetLife
import com.game.video.bean.AnswerResponse
import com.game.video.bean.ConfigBean
import com.game.video.bean.GameData
import com.game.video.bean.LotteryBean
import com.game.video.bean.Turntable
import com.game.video.bean.UserLoginBean
import com.game.video.bean.VideoList
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * When the same key is passed twice, toMap keeps the last value, so only that one is sent.
 */
fun BodyRequest.gson(vararg body: Pair<String, Any?>) {
    val map = body.toMap()
    val json = Gson().toJson(map)
    setBody(json.toRequestBody(MediaConst.JSON))
}

/**
 * The default is read at each call, and !! throws if the stored mark is null.
 */
fun LifecycleOwner.videoList(size: Int = 6, mark: String = MmkvUtils.getString("video.mark")!!, video: (VideoList) -> Unit) {
    Log.e("test", "mark == $mark")
    scopeNetLife {
        val deferred = Post<VideoList>("/media/video/list.do") {
               gson(
                       "length" to 6,
                       "mark" to mark,
                       "sort" to "desc",
                       "type" to "all_desc",
               )
        }
        video(deferred.await())
    }
}

fun LifecycleOwner.initFirstData(size: Int, mark: String = MmkvUtils.getString("video.mark")!!,
                                 success: (VideoList, GameData, ConfigBean) -> Unit) {
    scopeNetLife {
        // An empty mark is sent as "0"
        var videoMark = mark
        if (TextUtils.isEmpty(mark)) {
            videoMark = "0"
        }
        val deferred = Post<VideoList>("/media/video/list.do") {
                gson(
                    "length" to 6,
                    "mark" to videoMark,
                    "sort" to "desc",
                    "type" to "all_desc",
                )
        }

        // All three requests start before any await, so they run at the same time. The callback
        // fires only after every one has finished.
        val userDataDeferred = Post<AnswerResponse>("/user/user/getGameData.do") {

        }

        val configDeferred = Post<ConfigBean>("/user/user/getGameConfig.do") {

        }
        Log.e("weiwei","开始调用initFirstData")
        val videoList =  deferred.await()
        Log.e("weiwei","videoList === $videoList")
        val userData= userDataDeferred.await()
        val config= configDeferred.await()
        Log.e("weiwei","回调initFirstData")
        success(videoList,userData.data,config)
    }
}


fun LifecycleOwner.answer(type: String, answer_right: Int, profit: String, resurrect_answer: Int, success: (GameData) -> Unit) {
    scopeNetLife {
        val deferred = Post<AnswerResponse>("/answer/report/report.do") {
                gson(
                    "type" to type,
                    "answer_right" to answer_right,
                    "profit" to profit,
                    "resurrect_answer" to resurrect_answer
                )
        }
        success(deferred.await().data)
    }
}

fun LifecycleOwner.turanTable(success: (ArrayList<LotteryBean>, index: Int, hasEnough: Boolean) -> Unit) {
    scopeNetLife {
        val deferred = Post<Turntable>("/answer/turntable/getTurntableData.do") {
        }
        val turntable= deferred.await()
        val list = arrayListOf<LotteryBean>()
        turntable.turntableData.forEach {
            list.add(LotteryBean("${it.amount}元", "提现", 0, it.id.toInt(), it.amount))
        }
        // Before the shuffle this holds the raw hitIndex. If no shuffled entry's id equals it,
        // that raw value is what gets passed back.
        var index= turntable.hitIndex.toInt()
        // The shuffle changes each entry's position, so the hit entry's new position has to be
        // looked up again afterwards.
        list.shuffle()
        list.forEachIndexed { i, lottery ->
            if (lottery.id==turntable.hitIndex.toInt()){
                index =i
            }
        }
        // hasEnough is true only when withdraw converts to exactly 1.
        success(list,index, turntable.withdraw.toInt()==1)
    }
}






fun LifecycleOwner.wxLogin(code: String, invita_code:String="",callBack: (UserLoginBean) -> Unit) {
    scopeNetLife {
        val deferred = Post<UserLoginBean>("/user/user/login.do") {
                gson(
                    "code" to code,
                )
        }
        callBack(deferred.await())
    }
}

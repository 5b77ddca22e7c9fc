package com.game.video.http

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.game.video.bean.AnswerResponse
import com.game.video.bean.BulletBean
import com.game.video.bean.GameData
import com.game.video.bean.LotteryBean
import com.game.video.bean.TaskList
import com.game.video.bean.UserInfoBean

fun LifecycleOwner.win(lotteryBean: LotteryBean, auth_code: String, success: (GameData) -> Unit) {
    // The request is tied to this owner's lifecycle, so it is cancelled when the owner is
    // destroyed and the callback is not run after that.
    scopeNetLife {
        //请求服务器
        val r = Post<AnswerResponse>("/user/user/answerWithdraw.do") {
            json(winData(auth_code, lotteryBean))
        }.await()
        // Only the data field reaches the caller. If await throws, success is never called.
        success(r.data)
    }
}

fun LifecycleOwner.userInfo(success: (UserInfoBean) -> Unit) {
    scopeNetLife {
        //请求服务器
        val r = Post<UserInfoBean>("/user/user/getUserInfo.do") {
            json(Api.userInfoData)
        }.await()
        success(r)
    }
}

fun LifecycleOwner.config(success: (String) -> Unit) {
    scopeNetLife {
        //请求服务器
        val r = Post<String>("/user/user/answerWithdraw.do") {
            json(Api.configData)
        }.await()
        success(r)
    }
}

fun LifecycleOwner.bullet(success: (BulletBean) -> Unit) {
    scopeNetLife {
        //请求服务器
        val r = Post<BulletBean>("/bulletChat/bulletChat/getBulletChat.do") {
            json(Api.bulletData)
        }.await()
        success(r)
    }
}

/**
 * By default this asks for page 1 with 10 entries per page.
 */
fun LifecycleOwner.taskList(
    page: Int = 1,
    per_page: Int = 10,
    task: (TaskList) -> Unit
) {
    scopeNetLife {
        //请求服务器
        val r = Post<TaskList>("/task/task/getList.do") {
            json(Api.taskListData(page, per_page))
        }.await()
        task(r)
    }
}


fun LifecycleOwner.getGameConfig(success: (GameData) -> Unit) {
    scopeNetLife {
        //请求服务器
        val r = Post<AnswerResponse>("/user/user/getGameData.do") {
            json(Api.gameConfigData)
        }.await()
        success(r.data)
    }
}

/**
 * This uses the same endpoint as the no-argument overload, but also sends add_redpacket in the
 * body.
 */
fun LifecycleOwner.getGameConfig(add_redpacket: String, success: (GameData) -> Unit) {
    scopeNetLife {
        //请求服务器
        val r = Post<AnswerResponse>("/user/user/getGameData.do") {
            json(Api.gameDataWithRedpacket(add_redpacket))
        }.await()
        success(r.data)
    }
}

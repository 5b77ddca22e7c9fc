package com.game.video.http

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.game.video.bean.AnswerResponse
import com.game.video.bean.DailyPunchBean
import com.game.video.bean.FragmentBean
import com.game.video.bean.GameData
import com.game.video.bean.InvitaListBean
import com.game.video.bean.RedPackerWithdrawBean
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson

//复活
fun LifecycleOwner.resurrect(){
    // The request runs in a scope bound to this owner's lifecycle, so it ends with the owner.
    scopeNetLife {
        Post<Any>("/answer/report/resurrect.do"){
            resurrectParams()
        }.await()
    }
}

/**复活参数*/
private fun resurrectParams(): Map<String, String> {
    val map = HashMap<String, String>()
    // user_id is read from userInfoShared() on each call, so it reflects the user stored at that
    // moment.
    map["user_id"] = userInfoShared().user_id
    return map
}

//红包提现
fun LifecycleOwner.redPacketWithdraw(
    amount:String,auth_code:String,
    success:(GameData)-> Unit
){
    scopeNetLife {
        val baseResponseList = Post<RedPackerWithdrawBean>("/user/user/redPacketWithdraw.do"){
            redPacketWithdrawParams(auth_code,amount)
        }.await()
        // This runs only after await returns without throwing. A failed request never reaches the
        // callback.
        success(baseResponseList.gameData)
    }
}

/**红包提现参数*/
private fun redPacketWithdrawParams(auth_code:String,amount:String): Map<String, String> {
    val map = HashMap<String, String>()
    map["user_id"] = userInfoShared().user_id
    map["auth_code"] = auth_code
    map["amount"] = amount
    return map
}

//邀请好友
fun LifecycleOwner.invitaList(
    page:Int=1,
    per_page:Int=10,
    task:(InvitaListBean)-> Unit
){
    scopeNetLife {
        val baseResponseList = Post<InvitaListBean>("/user/user/invitaList.do"){
            invitaListParams(page,per_page)
        }.await()
        task.invoke(baseResponseList)
    }
}

/**邀请好友参数*/
private fun invitaListParams(page:Int,per_page:Int): Map<String, String> {
    val map = HashMap<String, String>()
    map["user_id"] = userInfoShared().user_id
    // Numbers are turned into strings because the map holds only strings. With the defaults this
    // gives page "1" and per_page "10".
    map["per_page"] = "$per_page"
    map["page"] = "$page"
    return map
}

//每日签到数据
fun LifecycleOwner.dailyPunchList(
    success:(DailyPunchBean)-> Unit
){
    scopeNetLife {
        val baseResponseList = Post<DailyPunchBean>("/user/user/getSignList.do"){
            dailyPunchParams()
        }.await()
        // The list is cached as JSON under "daily.punch" before the callback runs, so the cache
        // holds the new list even if the callback throws.
        MmkvUtils.put("daily.punch", Gson().toJson(baseResponseList))
        success(baseResponseList)
    }
}

/**每日签到数据参数*/
private fun dailyPunchParams(): Map<String, String> {
    val map = HashMap<String, String>()
    map["user_id"] = userInfoShared().user_id
    return map
}

//每日签到
fun LifecycleOwner.getDailyPunch(
    level:String,
    success:(GameData)-> Unit
){
    scopeNetLife {
        val baseResponseList = Post<AnswerResponse>("/user/user/receiveUserSignProfit.do"){
            getDailyPunchParams(level)
        }.await()
        // The callback gets only the data part of the response, not the whole AnswerResponse.
        success(baseResponseList.data)
    }
}

/**每日签到参数*/
private fun getDailyPunchParams(level: String): Map<String, String> {
    val map = HashMap<String, String>()
    map["user_id"] = userInfoShared().user_id
    map["level"] = level
    return map
}

//获取碎片转盘数据
fun LifecycleOwner.getSpTurntableData(
    success:(FragmentBean)-> Unit
){
    scopeNetLife {
        val baseResponseList = Post<FragmentBean>("/fragment/fragment/getTurntableData.do"){
          spTurntableParams()
        }.await()
        success(baseResponseList)
    }
}

/**碎片转盘参数*/
private fun spTurntableParams(): Map<String, String> {
    val map = HashMap<String, String>()
    map["user_id"] = userInfoShared().user_id
    return map
}

//领取碎片奖励
fun LifecycleOwner.playedSpTurntable(
    success:(GameData)-> Unit
){
    scopeNetLife {
        val baseResponseList = Post<AnswerResponse>("/user/user/receiveFragmentReward.do"){
          playedSpTurntableParams()
        }.await()
        success(baseResponseList.data)
    }
}

/**领取碎片奖励参数*/
private fun playedSpTurntableParams(): Map<String, String> {
    val map = HashMap<String, String>()
    map["user_id"] = userInfoShared().user_id
    return map
}

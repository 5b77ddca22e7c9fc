package com.game.video.http

import com.drake.net.Post
import com.game.video.bean.AuthCheckInfo
import com.game.video.bean.DailyPunchBean
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

/**
 * 获取配置信息
 */
suspend fun config(
    path: String
): String = coroutineScope {
    // The request runs inside this coroutineScope, so cancelling the caller cancels it, and await
    // rethrows any failure.
    Post<String>(path).await()
}

/**
 * 获取客服手机号码信息
 */
suspend fun customerServicePhone(
    path: String
): String = coroutineScope {
    val data = Post<String>(path) { json() }
    data.await()
}

suspend fun customerServiceReport(
    path: String
): String = coroutineScope {
    val data = Post<String>(path) { json() }
    data.await()
}

/**
 * 获取每日打卡任务列表
 */
suspend fun dailyPunchList(
    path: String
): DailyPunchBean = coroutineScope {
    val data = Post<DailyPunchBean>(path) { json() }
    data.await()
}

/**
 * 检查扣款标识
 */
suspend fun deductionCheck(
    path: String,
    channel: String
): AuthCheckInfo = coroutineScope {
    // The channel is sent as the "channel" field of a JSON body, and the reply is parsed into
    // AuthCheckInfo.
    val info = Post<AuthCheckInfo>(path) {
        val body = JSONObject()
        body.put("channel", channel)
        json(body)
    }
    info.await()
}

/*
 * Issues a POST and turns the reply into an AnswerResponse. Setup runs in a fixed order: defaults
 * first, then the caller's block, then the global interceptor, then a blocking execute. A failed
 * conversion is rethrown as ConvertException unless it is already a NetException.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.AnswerResponse
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 快速发起POST网络请求
 * @param path 请求路径
 * @param tag 请求标签
 * @param block 配置请求参数
 */
suspend inline fun CoroutineScope.postTaskReward(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): AnswerResponse {
    ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The group is the scope's CoroutineExceptionHandler, or null when the context holds none.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<AnswerResponse>())
    // The call runs on the current thread, so it should not be made from the main thread.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        converter.onConvert<AnswerResponse>(TaskRewardTypeToken().type, response) as AnswerResponse
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

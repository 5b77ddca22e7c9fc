/*
 * Runs a POST request on the calling thread and returns the response converted to AnswerResponse.
 * Setup happens in a fixed order: path, method, group and tag first, then the caller's block, then
 * the global interceptor, then the expected KType.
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
 * @describe 请自行创建Post(或Get, Put, Delete, Head, Option)后缀的挂起函数
 * @param path 请求路径, 如果baseUrl无配置, 则需传入完整地址
 * @param tag 添加标识
 * @param block 参数配置
 * @return AnswerResponse
 */
suspend fun CoroutineScope.receiveNewUserYuanBaoRewardPost(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): AnswerResponse {
    // Throws CancellationException if the coroutine is already cancelled, before any request is
    // built.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<AnswerResponse>())
    val call = request.buildRequest()
    val response = request.okHttpClient.newCall(call).execute()
    val converter = request.converter
    return try {
        converter.onConvert(ReceiveNewUserYuanBaoRewardType().type, response) as AnswerResponse
    } catch (e: NetException) {
        // A NetException is rethrown unchanged; any other failure, including a failed cast,
        // becomes a ConvertException that holds the response.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

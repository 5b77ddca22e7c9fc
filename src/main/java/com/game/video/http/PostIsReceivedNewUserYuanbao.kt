/*
 * Sends a blocking POST to the given path and converts the reply into an IsReceivedBean. The
 * request is set up in a fixed order: path, method, group and tag, then the caller's block, then
 * the global interceptor. Because of this order, the interceptor sees every earlier setting. The
 * converter's target type comes from IsReceivedNewUserYuanbaoTypeToken.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.IsReceivedBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 是否领取新人元宝
 *
 * @return IsReceivedBean
 *
 */
suspend fun CoroutineScope.postIsReceivedNewUserYuanbao(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): IsReceivedBean {
    // Throws at once if the scope is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // Runs after the defaults, so the caller can override them; a null block leaves them
    // unchanged.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<IsReceivedBean>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks the calling thread, and network errors thrown here are not wrapped in
    // ConvertException.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    // NetException passes through unchanged, and any other conversion failure becomes a
    // ConvertException that keeps the response.
    try {
        val type = IsReceivedNewUserYuanbaoTypeToken().type
        return converter.onConvert<IsReceivedBean>(type, response) as IsReceivedBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

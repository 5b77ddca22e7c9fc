/*
 * Posts to the given path and returns the response converted to Auth1. The request gets POST, the
 * path, the tag and a group from the scope's exception handler, then the caller's block and the
 * global interceptor run in that order.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.Auth1
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

internal suspend inline fun CoroutineScope.postAlipayO(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Auth1 {
    // Stops early with cancellation if the scope is no longer active.
    ensureActive()
    val kRequest = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
    }.also { block?.invoke(it) }
    NetConfig.requestInterceptor?.interceptor(kRequest)
    kRequest.okHttpRequest.setKType(typeOf<Auth1>())
    val okHttpRequest = kRequest.buildRequest()
    // execute() is synchronous and blocks the calling thread until a response arrives.
    val response = kRequest.okHttpClient.newCall(okHttpRequest).execute()
    val converter = kRequest.converter
    // A NetException is rethrown as it is, and any other error is wrapped in a ConvertException
    // along with the response.
    try {
        return converter.onConvert<Auth1>(Auth1TypeToken().type, response) as Auth1
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

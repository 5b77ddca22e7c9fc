/*
 * Posts to the given path and returns the reply as an IsReceivedBean. Setup runs in order: path
 * and POST method, group and tag, the caller's block, the interceptor, and then the expected type
 * before the request is built.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.IsReceivedBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend inline fun CoroutineScope.isReceivedNewUserFragmentPost(path: String, tag: Any? = null,
                                              noinline block:  (BodyRequest.() -> Unit)? = null): IsReceivedBean {
    coroutineContext.ensureActive()
    val request = BodyRequest().also {
        it.setPath(path)
        it.method = Method.POST
        it.group = coroutineContext[CoroutineExceptionHandler]
        it.tag(tag)
        // The caller's block runs after the defaults, so it can replace the path, method, group or
        // tag set above.
        block?.invoke(it)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<IsReceivedBean>())
    val okHttpRequest = request.buildRequest()
    // OkHttp I/O failures from this call are thrown before the try block, so they reach the caller
    // without being wrapped.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter= request.converter
    try {
        return converter.onConvert(object : TypeToken<IsReceivedBean>() {}.type, response) as IsReceivedBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

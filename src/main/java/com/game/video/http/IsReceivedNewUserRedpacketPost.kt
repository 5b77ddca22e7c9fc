/*
 * Posts to the given path and returns the converted IsReceivedBean. It uses the same reply type as
 * the fragment helper, but the caller chooses a different path.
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

suspend inline fun CoroutineScope.isReceivedNewUserRedpacketPost(path: String, tag: Any? = null,
                                              noinline block:  (BodyRequest.() -> Unit)? = null): IsReceivedBean {
    coroutineContext.ensureActive()
    val request = BodyRequest().also {
        it.setPath(path)
        it.method = Method.POST
        it.group = coroutineContext[CoroutineExceptionHandler]
        it.tag(tag)
        block?.invoke(it)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<IsReceivedBean>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter= request.converter
    try {
        // The anonymous TypeToken subclass keeps the generic type at runtime for the converter. A
        // result of any other class fails the cast and becomes a ConvertException.
        return converter.onConvert(object : TypeToken<IsReceivedBean>() {}.type, response) as IsReceivedBean
    } catch (e: NetException) {
        // A NetException is rethrown unchanged, so the caller sees its own type and not a
        // ConvertException around it.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

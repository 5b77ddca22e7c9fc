/*
 * Builds a POST BodyRequest, lets the optional NetConfig interceptor see it, and runs it
 * synchronously on the request's OkHttp client. The response is then turned into a Turntable by
 * the converter attached to the request.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.Turntable
import com.drake.net.reflect.TypeToken
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

internal suspend inline fun CoroutineScope.postTurntable(
    path: String, tag: Any?, noinline block: (BodyRequest.() -> Unit)?
): Turntable {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // The caller's block runs last inside apply, so it can override the path, method or tag
        // set above.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Turntable>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    // Only NetException escapes as is; every other conversion error becomes a ConvertException
    // carrying the response.
    try {
        val result = converter.onConvert(object : TypeToken<Turntable>() {}.type, response) as Turntable
        return result
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

/*
 * Runs a synchronous PUT request and returns the converted response as a String. The request is
 * built, passed to the optional NetConfig interceptor, tagged with the String type, executed on
 * its OkHttp client, then converted.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.reflect.TypeToken
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

internal suspend inline fun CoroutineScope.putUploadFile(
    path: String, tag: Any?, noinline block: (BodyRequest.() -> Unit)?
): String {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        // PUT is the only step in request setup that differs from the POST helpers.
        method = Method.PUT
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // The String type is set on the OkHttp request before the call is built from it.
    request.okHttpRequest.setKType(typeOf<String>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    // NetException is rethrown untouched; other errors become a ConvertException that keeps the
    // response.
    try {
        val result = converter.onConvert(object : TypeToken<String>() {}.type, response) as String
        return result
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

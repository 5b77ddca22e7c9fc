/*
 * Sends a POST request from a coroutine and returns the response body converted to a String. A
 * BodyRequest is set up with the path, the scope's exception handler as its group and the tag. The
 * caller's block and then the global request interceptor may change it before OkHttp runs it, and
 * the request's own converter produces the result.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType

import java.lang.reflect.Type

import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import okhttp3.Request
import okhttp3.Response

suspend fun CoroutineScope.logoffPost(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): String {
    val context = coroutineContext
    // Throws CancellationException before any setup if the calling coroutine is already cancelled,
    // so no request is sent.
    context.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(context[CoroutineExceptionHandler])
    request.tag(tag)
    // The caller's block runs before the interceptor, so the interceptor sees its settings and can
    // change them.
    block?.invoke(request)
    val baseRequest: BaseRequest = request
    val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
    requestInterceptor?.interceptor(baseRequest)
    baseRequest.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest: Request = baseRequest.buildRequest()
    val response: Response = baseRequest.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = baseRequest.converter
    try {
        val type: Type = object : TypeToken<String>() {}.type
        return converter.onConvert<Any>(type, response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

/*
 * Performs a POST to the given path and returns the response body converted to String. The setup
 * order is fixed: path, POST method, exception-handler group and tag come first, then the caller's
 * block, then the global interceptor. Only after that is the request built and executed with
 * OkHttp.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interceptor.RequestInterceptor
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

suspend fun CoroutineScope.logoutPost(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): String {
    val context = coroutineContext
    context.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(context[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    val baseRequest: BaseRequest = request
    val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
    requestInterceptor?.interceptor(baseRequest)
    // Stores typeOf<String>() on the OkHttp request builder before buildRequest, so the built
    // request carries the expected result type.
    baseRequest.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest: Request = baseRequest.buildRequest()
    val response: Response = baseRequest.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = baseRequest.converter
    try {
        val type: Type = LogoutTypeToken().type
        return converter.onConvert<Any>(type, response) as String
    } catch (e: NetException) {
        // Exceptions from the network library pass through unchanged. Any other failure during
        // conversion, including a failed cast to String, is wrapped in ConvertException together
        // with the response.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

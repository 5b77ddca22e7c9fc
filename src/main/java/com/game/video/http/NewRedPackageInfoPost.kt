/*
 * Posts to the given path and returns the response body converted to a Map of String keys and
 * values. The request gets the path, POST method, exception-handler group and tag, then the
 * caller's block and then the global interceptor. The expected type is recorded twice: as a KType
 * on the OkHttp request and as a reflective Type from NewRedPackageInfoTypeToken passed to the
 * converter.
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

/**
 * The cast to Map<String, String> cannot be checked at runtime because generic arguments are
 * erased.
 */
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.newRedPackageInfoPost(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): Map<String, String> {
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
    baseRequest.okHttpRequest.setKType(typeOf<Map<String, String>>())
    val okHttpRequest: Request = baseRequest.buildRequest()
    val response: Response = baseRequest.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = baseRequest.converter
    try {
        val type: Type = NewRedPackageInfoTypeToken().type
        // At runtime this checks only that the result is a Map. Keys and values are not verified
        // here.
        return converter.onConvert<Any>(type, response) as Map<String, String>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

/*
 * Sends a POST request and returns the converted String body. The request is built from the path,
 * the POST method, the coroutine's exception handler and the tag. The caller's block and then the
 * global interceptor adjust it before OkHttp executes it. The converter gets its Type from
 * NewRedPackageWithDrawTypeToken.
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

suspend fun CoroutineScope.newRedPackageWithDrawPost(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): String {
    val context = coroutineContext
    context.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // If the coroutine context has no CoroutineExceptionHandler, null is passed as the group.
    request.setGroup(context[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    val baseRequest: BaseRequest = request
    val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
    requestInterceptor?.interceptor(baseRequest)
    baseRequest.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest: Request = baseRequest.buildRequest()
    // execute() blocks the calling thread rather than suspending. Network failures from it are
    // thrown before the try block, so they are not wrapped in ConvertException.
    val response: Response = baseRequest.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = baseRequest.converter
    try {
        val type: Type = NewRedPackageWithDrawTypeToken().type
        return converter.onConvert<Any>(type, response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

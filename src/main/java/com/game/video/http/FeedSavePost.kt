/*
 * Posts to the given path and returns the body converted to a String by the request's converter.
 * It follows the same build, intercept, execute and convert order as the other post helpers here.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.feedSavePost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): String {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // Runs before the global interceptor, so the interceptor sees any headers and body the caller
    // set.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks the current thread until the server answers, and any IOException it throws
    // escapes unwrapped.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        // Anonymous TypeToken keeps the generic type at runtime
        val type = object : TypeToken<String>() {}.type
        val result = request.converter.onConvert<String>(type, response)
        @Suppress("UNCHECKED_CAST")
        result as String
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(response, cause = throwable)
    }
}

/*
 * Posts to a path and returns the converted String body. The caller's block sets the payload.
 * Errors thrown while converting are rethrown as ConvertException unless they are already a
 * NetException.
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

suspend fun CoroutineScope.fragmentWithdrawPost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): String {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // Groups the request under the context's CoroutineExceptionHandler, which is null when the
    // context has none.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Set before buildRequest so the built request carries String as its expected result type.
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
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

/*
 * Posts to the given path and returns the reply as a string map. It follows the same order as the
 * other post helpers: cancellation check, setup, caller block, interceptor, blocking send,
 * conversion.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Generic arguments are erased at run time, so the cast checks only Map; a wrong value type fails
 * later, when a value is read.
 */
@Suppress("UNCHECKED_CAST")
suspend inline fun CoroutineScope.reYunCheckPost(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): Map<String, String> {
    // This throws at once if the scope has been cancelled.
    coroutineContext.ensureActive()
    return BodyRequest().let { post ->
        post.setPath(path)
        post.method = Method.POST
        post.setGroup(coroutineContext[CoroutineExceptionHandler])
        post.tag(tag)
        block?.invoke(post)
        val request = post.also { NetConfig.requestInterceptor?.interceptor(it) }
        request.okHttpRequest.setKType(typeOf<Map<String, String>>())
        val okHttpRequest = request.buildRequest()
        // Waits synchronously for the server.
        val okHttpResponse = request.okHttpClient.newCall(okHttpRequest).execute()
        try {
            request.converter.onConvert<Map<String, String>>(
                typeTokenOf<Map<String, String>>(),
                okHttpResponse
            ) as Map<String, String>
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Non-library failures are wrapped together with the response.
            throw ConvertException(okHttpResponse, cause = e)
        }
    }
}

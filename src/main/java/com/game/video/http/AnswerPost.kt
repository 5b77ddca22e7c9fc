/*
 * Posts an answer to the given path and returns the parsed AnswerResponse. Settings are applied in
 * a fixed order: the defaults, then the caller's block (usually a body block), then the global
 * interceptor, so the interceptor sees the final body and headers.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.AnswerResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

internal suspend inline fun CoroutineScope.postAnswer(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): AnswerResponse {
    // Throws cancellation before any work if the scope has been cancelled.
    ensureActive()
    val kRequest = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
    }.also { block?.invoke(it) }
    NetConfig.requestInterceptor?.interceptor(kRequest)
    kRequest.okHttpRequest.setKType(typeOf<AnswerResponse>())
    val okHttpRequest = kRequest.buildRequest()
    // Runs the call synchronously, blocking the current thread.
    val response = kRequest.okHttpClient.newCall(okHttpRequest).execute()
    val converter = kRequest.converter
    // A NetException escapes unchanged, and any other conversion failure becomes a
    // ConvertException holding the response.
    try {
        return converter.onConvert<AnswerResponse>(AnswerResponseTypeToken().type, response) as AnswerResponse
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

/*
 * Sends a POST to the given path and returns the body converted to AnswerResponse. The caller's
 * block configures the request first, then the global interceptor from NetConfig runs, and the
 * call executes synchronously on the current thread through the request's OkHttp client.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.AnswerResponse
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Post answerResponse
 */
internal suspend inline fun CoroutineScope.postAnswerResponse(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): AnswerResponse {
    // Fails fast with cancellation before any request is built if the scope is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        method = Method.POST
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<AnswerResponse>())
    }
    return request.okHttpClient.newCall(request.buildRequest()).execute().run {
        val converter = request.converter
        try {
            val type = AnswerResponseTypeToken().type
            converter.onConvert<AnswerResponse>(type, this) as AnswerResponse
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(this, cause = e)
        }
    }
}

/*
 * Posts to a caller-given path and converts the reply into an AnswerResponse, the same result type
 * as newUserRedPostImpl, but through its own PlayedSpTurntablePostType token. The Impl builds a
 * POST with the tag and the context's exception handler. It then applies a setup such as
 * PlayedSpTurntableData, runs the global interceptor, and makes the call synchronously.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.AnswerResponse
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive

suspend inline fun playedSpTurntablePost(
    path: String,
    tag: Any? = null,
    noinline setup: (BodyRequest.() -> Unit)? = null
) = playedSpTurntablePostImpl(path, tag, setup)

suspend fun playedSpTurntablePostImpl(
    path: String,
    tag: Any? = null,
    setup: (BodyRequest.() -> Unit)? = null
): AnswerResponse {

    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        method = Method.POST
        // Null when the calling context has no CoroutineExceptionHandler.
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
    }

    setup?.invoke(request)

    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<AnswerResponse>())

    val okHttpRequest = request.buildRequest()
    // execute() blocks the current thread until the reply arrives, and it sits outside the try, so
    // its errors are not wrapped.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return request.converter.onConvert<AnswerResponse>(
            PlayedSpTurntablePostType().type, response
        ) as AnswerResponse
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, null, e)
    }
}

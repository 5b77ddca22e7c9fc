/*
 * Sends a POST to a caller-given path and turns the reply into an AnswerResponse inside the
 * calling coroutine. The inline entry point only forwards to the Impl function. The Impl builds
 * the request, lets the caller's setup and then the global interceptor change it, and executes it
 * with OkHttp.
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

suspend inline fun newUserRedPost(
    path: String,
    tag: Any? = null,
    noinline setup: (BodyRequest.() -> Unit)? = null
) = newUserRedPostImpl(path, tag, setup)

suspend fun newUserRedPostImpl(
    path: String,
    tag: Any? = null,
    setup: (BodyRequest.() -> Unit)? = null
): AnswerResponse {

    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        method = Method.POST
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
    }

    setup?.invoke(request)

    // Runs after setup, so the global interceptor gets the request with the caller's changes
    // already applied.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<AnswerResponse>())

    val okHttpRequest = request.buildRequest()
    // This is a blocking OkHttp call, and it sits outside the try, so a failure here is thrown as
    // is rather than wrapped.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return request.converter.onConvert<AnswerResponse>(
            NewUserRedPostType().type, response
        ) as AnswerResponse
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, null, e)
    }
}

/*
 * Sends a POST to the given path and converts the reply into a UserLoginBean. The caller's block
 * fills in the request first, then any global interceptor runs, and the request's own converter
 * reads the response.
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

suspend inline fun CoroutineScope.quickLoginJgPost(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): com.game.video.bean.UserLoginBean {
    // If the scope is already cancelled, this throws CancellationException before anything is
    // built.
    coroutineContext.ensureActive()
    return BodyRequest().let { post ->
        post.setPath(path)
        post.method = Method.POST
        // Looks up the context's exception handler as the group, which is null when the context
        // has none.
        post.setGroup(coroutineContext[CoroutineExceptionHandler])
        post.tag(tag)
        block?.invoke(post)
        // Runs after the block, so a configured interceptor sees the caller's body; it is skipped
        // when none is set.
        val request = post.also { NetConfig.requestInterceptor?.interceptor(it) }
        request.okHttpRequest.setKType(typeOf<com.game.video.bean.UserLoginBean>())
        val okHttpRequest = request.buildRequest()
        // execute() blocks the calling thread until the server replies.
        val okHttpResponse = request.okHttpClient.newCall(okHttpRequest).execute()
        try {
            request.converter.onConvert<com.game.video.bean.UserLoginBean>(
                typeTokenOf<com.game.video.bean.UserLoginBean>(),
                okHttpResponse
            ) as com.game.video.bean.UserLoginBean
        } catch (e: NetException) {
            // NetException is rethrown as is, so the branch below does not wrap it a second time.
            throw e
        } catch (e: Throwable) {
            throw ConvertException(okHttpResponse, cause = e)
        }
    }
}

/*
 * Posts to the given path and returns the reply converted to a UserLoginBean. The caller's block
 * shapes the request, the global interceptor (if any) follows, and failures during conversion
 * surface as ConvertException.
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

suspend inline fun CoroutineScope.quickLoginWyPost(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): com.game.video.bean.UserLoginBean {
    // If the coroutine is already cancelled, this throws before any request work starts.
    coroutineContext.ensureActive()
    return BodyRequest().let { post ->
        post.setPath(path)
        post.method = Method.POST
        post.setGroup(coroutineContext[CoroutineExceptionHandler])
        // A null tag is passed on as it is.
        post.tag(tag)
        block?.invoke(post)
        // Because this step comes after the block, interceptor changes win over the caller's
        // settings.
        val request = post.also { NetConfig.requestInterceptor?.interceptor(it) }
        request.okHttpRequest.setKType(typeOf<com.game.video.bean.UserLoginBean>())
        val okHttpRequest = request.buildRequest()
        // This is a synchronous OkHttp call, so it occupies the current thread for the whole round
        // trip.
        val okHttpResponse = request.okHttpClient.newCall(okHttpRequest).execute()
        try {
            request.converter.onConvert<com.game.video.bean.UserLoginBean>(
                typeTokenOf<com.game.video.bean.UserLoginBean>(),
                okHttpResponse
            ) as com.game.video.bean.UserLoginBean
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Anything that is not a NetException, including a failed cast, is wrapped together
            // with the response.
            throw ConvertException(okHttpResponse, cause = e)
        }
    }
}

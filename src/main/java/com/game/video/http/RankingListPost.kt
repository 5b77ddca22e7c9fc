/*
 * Posts to the given path and returns the reply converted to a RankingUserBean. Setup order is
 * fixed: cancellation check, method and group, caller block, then global interceptor, then a
 * blocking send and conversion.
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

suspend inline fun CoroutineScope.rankingListPost(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): com.game.video.bean.RankingUserBean {
    // If the scope is cancelled, this fails early with CancellationException.
    coroutineContext.ensureActive()
    return BodyRequest().let { post ->
        post.setPath(path)
        post.method = Method.POST
        post.setGroup(coroutineContext[CoroutineExceptionHandler])
        post.tag(tag)
        // When no block is given, the request goes out with no body content added here.
        block?.invoke(post)
        // A missing global interceptor leaves the request unchanged.
        val request = post.also { NetConfig.requestInterceptor?.interceptor(it) }
        request.okHttpRequest.setKType(typeOf<com.game.video.bean.RankingUserBean>())
        val okHttpRequest = request.buildRequest()
        // Blocks until the response arrives.
        val okHttpResponse = request.okHttpClient.newCall(okHttpRequest).execute()
        try {
            request.converter.onConvert<com.game.video.bean.RankingUserBean>(
                typeTokenOf<com.game.video.bean.RankingUserBean>(),
                okHttpResponse
            ) as com.game.video.bean.RankingUserBean
        } catch (e: NetException) {
            // Library exceptions keep their own type; only other throwables become
            // ConvertException.
            throw e
        } catch (e: Throwable) {
            throw ConvertException(okHttpResponse, cause = e)
        }
    }
}

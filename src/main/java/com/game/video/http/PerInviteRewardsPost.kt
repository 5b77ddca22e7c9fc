/*
 * Posts to a caller-given path and converts the reply into a PerInviteRewardsBean on the calling
 * coroutine. The steps run in a fixed order. First comes a cancellation check, then a base request
 * (POST, the context's exception handler as group, and the tag). After that come the caller's
 * setup, such as PerInviteRewardsData, the global interceptor, and finally the blocking OkHttp
 * call.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.PerInviteRewardsBean
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive

suspend inline fun perInviteRewardsPost(
    path: String,
    tag: Any? = null,
    noinline setup: (BodyRequest.() -> Unit)? = null
) = perInviteRewardsPostImpl(path, tag, setup)

suspend fun perInviteRewardsPostImpl(
    path: String,
    tag: Any? = null,
    setup: (BodyRequest.() -> Unit)? = null
): PerInviteRewardsBean {

    // Throws CancellationException before any work is done if the coroutine was already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        method = Method.POST
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
    }

    setup?.invoke(request)

    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<PerInviteRewardsBean>())

    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return request.converter.onConvert<PerInviteRewardsBean>(
            PerInviteRewardsPostType().type, response
        ) as PerInviteRewardsBean
    } catch (e: NetException) {
        // Library network errors pass through unchanged, so callers see their original type; other
        // conversion errors are wrapped below with the response attached.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, null, e)
    }
}

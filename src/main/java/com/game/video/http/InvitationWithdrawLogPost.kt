/*
 * Sends a POST through the Net library's BodyRequest and returns the body parsed as an
 * InvitationWithdrawLogBean, blocking on OkHttp's execute() inside the calling coroutine. The
 * request is configured first, then the global request interceptor may change it, and only then is
 * the call made and the body handed to the request's converter.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.InvitationWithdrawLogBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.invitationWithdrawLogPost(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): InvitationWithdrawLogBean {
    val scope = this
    // Throws at once if the scope is already cancelled, so no request is built or sent.
    scope.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST

        setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        tag(tag)

        block?.invoke(this)

    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<InvitationWithdrawLogBean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        converter.onConvert<InvitationWithdrawLogBean>(InvitationWithdrawLogTypeToken().type, response) as InvitationWithdrawLogBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

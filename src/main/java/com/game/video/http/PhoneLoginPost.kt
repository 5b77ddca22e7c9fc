/*
 * Posts login data to a caller-given path and converts the reply into a PhoneLogin within the
 * current coroutine. phoneLoginPost is an inline forwarder, and phoneLoginPostImpl does the work.
 * A setup such as PhoneLoginData fills the body before the global interceptor runs.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.PhoneLogin
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive

suspend inline fun phoneLoginPost(
    path: String,
    tag: Any? = null,
    noinline setup: (BodyRequest.() -> Unit)? = null
) = phoneLoginPostImpl(path, tag, setup)

suspend fun phoneLoginPostImpl(
    path: String,
    tag: Any? = null,
    setup: (BodyRequest.() -> Unit)? = null
): PhoneLogin {

    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        method = Method.POST
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
    }

    setup?.invoke(request)

    NetConfig.requestInterceptor?.interceptor(request)
    // Attaches PhoneLogin as the expected KType on the request builder before the request is
    // built.
    request.okHttpRequest.setKType(typeOf<PhoneLogin>())

    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return request.converter.onConvert<PhoneLogin>(
            PhoneLoginPostType().type, response
        ) as PhoneLogin
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Converter failures other than NetException become a ConvertException, with the response
        // kept for inspection.
        throw ConvertException(response, null, e)
    }
}

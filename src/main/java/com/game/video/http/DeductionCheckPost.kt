/*
 * Sends a POST to the given path and converts the response into AuthCheckInfo. The caller's block
 * configures the request first, then the global interceptor runs, then the expected type is
 * attached and the call runs synchronously. Conversion failures other than NetException are
 * rethrown as ConvertException.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.AuthCheckInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.deductionCheckPost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): AuthCheckInfo {
    // Throws at once if the coroutine is already cancelled, so no request is built or sent.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<AuthCheckInfo>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        // Anonymous TypeToken keeps the generic type at runtime
        val type = object : TypeToken<AuthCheckInfo>() {}.type
        val result = request.converter.onConvert<AuthCheckInfo>(type, response)
        @Suppress("UNCHECKED_CAST")
        result as AuthCheckInfo
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        // Wrapping keeps the response for the caller. Errors thrown by execute() happen before
        // this try and are not wrapped.
        throw ConvertException(response, cause = throwable)
    }
}

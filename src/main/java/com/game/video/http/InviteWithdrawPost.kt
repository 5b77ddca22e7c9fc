/*
 * Sends one POST through the Net library and returns the response body converted to
 * RedPackerWithdrawBean. The request is built, handed to the caller's block and then to the global
 * interceptor, given its expected type, and executed on the current thread. Any conversion failure
 * other than a NetException comes back as a ConvertException that holds the response.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.RedPackerWithdrawBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend inline fun CoroutineScope.inviteWithdrawPost(path: String, tag: Any? = null,
                                              noinline block:  (BodyRequest.() -> Unit)? = null): RedPackerWithdrawBean {
    // Throws here if the scope is already cancelled, so no request is built or sent.
    coroutineContext.ensureActive()
    val request = BodyRequest().also {
        it.setPath(path)
        it.method = Method.POST
        it.group = coroutineContext[CoroutineExceptionHandler]
        it.tag(tag)
        block?.invoke(it)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores the expected Kotlin type on the OkHttp request so that a converter can read it.
    request.okHttpRequest.setKType(typeOf<RedPackerWithdrawBean>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter= request.converter
    try {
        return converter.onConvert(object : TypeToken<RedPackerWithdrawBean>() {}.type, response) as RedPackerWithdrawBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

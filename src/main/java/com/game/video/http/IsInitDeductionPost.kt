/*
 * Posts to the given path and returns the reply converted to InitDeduction. The calling coroutine
 * is suspended only in name, because the OkHttp call blocks its thread until a response arrives.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.InitDeduction
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend inline fun CoroutineScope.isInitDeductionPost(path: String, tag: Any? = null,
                                              noinline block:  (BodyRequest.() -> Unit)? = null): InitDeduction {
    coroutineContext.ensureActive()
    val request = BodyRequest().also {
        it.setPath(path)
        it.method = Method.POST
        // Groups the request under the scope's CoroutineExceptionHandler, or under null when the
        // context has none.
        it.group = coroutineContext[CoroutineExceptionHandler]
        it.tag(tag)
        block?.invoke(it)
    }
    // The global interceptor runs after the caller's block, so it sees, and can change, everything
    // the block set.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<InitDeduction>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter= request.converter
    try {
        return converter.onConvert(object : TypeToken<InitDeduction>() {}.type, response) as InitDeduction
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

/*
 * Runs a POST synchronously and returns the converted body as a String. The request is configured
 * in a fixed order: path, method, group and tag first, then the caller's block, then the global
 * interceptor. After that, the expected String type is recorded and the call is executed.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.lang.reflect.Type
import kotlin.reflect.typeOf

internal suspend fun CoroutineScope.ryRegisterPost(path: String?, tag: Any?, block: (BodyRequest.() -> Unit)?): String {
    coroutineContext.ensureActive()
    val request: BaseRequest = BodyRequest().apply {
        this.path = path
        method = Method.POST
        // group receives the context's CoroutineExceptionHandler, or null when the context holds
        // none.
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected String type on the request before it is built and executed.
    request.okHttpRequest.setKType(typeOf<String>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        val type: Type = object : TypeToken<String>() {}.type
        request.converter.onConvert<String>(type, response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

/*
 * Posts to a path and returns the response converted to AdBean. The optional block configures the
 * request, then the global interceptor runs, and the request is built, executed synchronously and
 * converted using the type captured by an anonymous TypeToken.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.AdBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.getAdIdPost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): AdBean {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // typeOf keeps AdBean's full Kotlin type, nullability included, on the request.
    request.okHttpRequest.setKType(typeOf<AdBean>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        // Anonymous TypeToken keeps the generic type at runtime
        val type = object : TypeToken<AdBean>() {}.type
        val result = request.converter.onConvert<AdBean>(type, response)
        @Suppress("UNCHECKED_CAST")
        result as AdBean
    } catch (e: NetException) {
        // A NetException from the converter is rethrown as is, so it is not wrapped twice.
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(response, cause = throwable)
    }
}

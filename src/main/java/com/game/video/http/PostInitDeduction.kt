/*
 * Posts to the given path and returns the response converted to a String, using the type from
 * InitDeductionTypeToken and the request's converter. The whole call runs synchronously after a
 * cancellation check, and non-library exceptions during conversion are wrapped as
 * ConvertException.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Post 扣量
 */
internal suspend inline fun CoroutineScope.postInitDeduction(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): String {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        method = Method.POST
        // The CoroutineExceptionHandler of the calling context, or null if it has none, becomes
        // the request's group.
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        // Set after the interceptor runs, so the expected String type overwrites any KType the
        // interceptor may have set.
        okHttpRequest.setKType(typeOf<String>())
    }
    return request.okHttpClient.newCall(request.buildRequest()).execute().run {
        val converter = request.converter
        try {
            val type = InitDeductionTypeToken().type
            converter.onConvert<String>(type, this) as String
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(this, cause = e)
        }
    }
}

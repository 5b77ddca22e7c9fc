/*
 * Builds a POST from the given path, tag and optional block, passes it to any global interceptor,
 * and executes it on the calling thread. The reply is then converted into a BulletBean. Errors
 * raised during conversion come back either as the original NetException or as a ConvertException
 * that carries the response.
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
import com.game.video.bean.BulletBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.lang.reflect.Type
import kotlin.reflect.typeOf

internal suspend fun CoroutineScope.resurrectPost(path: String?, tag: Any?, block: (BodyRequest.() -> Unit)?): BulletBean {
    // Throws CancellationException at once if the scope is already cancelled, before any request
    // is built.
    coroutineContext.ensureActive()
    val request: BaseRequest = BodyRequest().apply {
        this.path = path
        method = Method.POST
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BulletBean>())
    // execute() blocks the current thread and sits outside the try, so its failures are never
    // wrapped as ConvertException.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        val type: Type = object : TypeToken<BulletBean>() {}.type
        request.converter.onConvert<BulletBean>(type, response) as BulletBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

/*
 * Sends a blocking POST to the given path and converts the reply into a KaManager. Setup runs in
 * order: path, POST method, group and tag, the optional caller block, then NetConfig's
 * interceptor. The KType set on the OkHttp request and the TypeToken both name KaManager, so the
 * converter has a target type.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.KaManager
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * POST 请求并解析为 KaManager
 *
 * @return KaManager
 */
suspend fun CoroutineScope.postKaManager(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): KaManager {
    // Throws right away if the scope is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The group key is the scope's CoroutineExceptionHandler, which may be null.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<KaManager>())
    val okHttpRequest = request.buildRequest()
    // A synchronous call whose IO errors escape unwrapped, because it sits outside the try.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    // NetException passes through; any other throwable becomes a ConvertException with the
    // response attached.
    try {
        val type = KaManagerTypeToken().type
        return converter.onConvert<KaManager>(type, response) as KaManager
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

/*
 * Posts a BodyRequest and converts the reply into a PresignedUrlBean. The caller's block runs
 * after path, method, group and tag are set, so it can override them. The interceptor then sees
 * the finished request.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.PresignedUrlBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.presignedUrlPost(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): PresignedUrlBean {
    val scope = this
    scope.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST

        // The group is the scope's CoroutineExceptionHandler, or null when the context has none.
        setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        tag(tag)

        block?.invoke(this)

    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Tags the OkHttp request with the target Kotlin type so converters can read it.
    request.okHttpRequest.setKType(typeOf<PresignedUrlBean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        converter.onConvert<PresignedUrlBean>(PresignedUrlTypeToken().type, response) as PresignedUrlBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Failures that are not already NetException are wrapped, so callers only need to catch
        // NetException types.
        throw ConvertException(response, cause = e)
    }
}

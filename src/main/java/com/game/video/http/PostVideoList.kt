/*
 * Posts to the given path and returns the response body converted to VideoList. It builds a
 * BodyRequest with the current coroutine's exception handler as its group, applies the caller
 * block and the NetConfig interceptor, executes through the request's OkHttp client, and hands the
 * response to the request's converter with the type from VideoListTypeToken.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.VideoList
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Post videoList
 */
internal suspend inline fun CoroutineScope.postVideoList(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): VideoList {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        method = Method.POST
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<VideoList>())
    }
    return request.okHttpClient.newCall(request.buildRequest()).execute().run {
        val converter = request.converter
        try {
            val type = VideoListTypeToken().type
            converter.onConvert<VideoList>(type, this) as VideoList
        } catch (e: NetException) {
            // Rethrown as is, so library errors are not wrapped a second time by the catch below.
            throw e
        } catch (e: Throwable) {
            throw ConvertException(this, cause = e)
        }
    }
}

/*
 * Posts to a path and converts the reply into a FragmentBean. The caller's block configures the
 * request first, then NetConfig's interceptor may adjust it, and then it is sent synchronously.
 * NetException passes through unchanged, and every other error is wrapped as ConvertException.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.FragmentBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 快速发起POST网络请求
 * @param path 请求路径
 * @param tag 请求标签
 * @param block 配置请求参数
 */
suspend inline fun CoroutineScope.postSpTurntableData(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): FragmentBean {
    ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // Skipped when no interceptor is configured; when present, it runs after the block, so it can
    // override the caller's settings.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<FragmentBean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        // The token supplies FragmentBean's runtime Type, which the converter uses to pick how to
        // parse.
        converter.onConvert<FragmentBean>(SpTurntableDataTypeToken().type, response) as FragmentBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

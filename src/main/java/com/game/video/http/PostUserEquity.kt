/*
 * Performs a POST and parses the reply as Equities. The request is built with defaults, changed by
 * the optional block and then the interceptor, and executed without suspending. NetException is
 * rethrown as is, and any other throwable becomes ConvertException carrying the response.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.Equities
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
suspend inline fun CoroutineScope.postUserEquity(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): Equities {
    ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // A null block leaves the request with only the path, method, group and tag set above.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Equities>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        converter.onConvert<Equities>(UserEquityTypeToken().type, response) as Equities
    } catch (e: NetException) {
        // NetException is rethrown as is, so it is never wrapped as a ConvertException.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

/*
 * Sends a POST to the given path and decodes the reply as RedPackageInfo. The request gets its
 * path, method, group and tag before the caller's block runs, and the global interceptor runs
 * after the block, so each sees what came before. Conversion failures other than NetException
 * reach the caller as ConvertException.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.RedPackageInfo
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
suspend inline fun CoroutineScope.postRedPackageInfo(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): RedPackageInfo {
    // Throws CancellationException before any request is built if the scope is already cancelled.
    ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<RedPackageInfo>())
    // execute() blocks the calling thread until the reply arrives instead of suspending.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        converter.onConvert<RedPackageInfo>(RedPackageInfoTypeToken().type, response) as RedPackageInfo
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure, such as the cast to RedPackageInfo, is rethrown with the response
        // attached.
        throw ConvertException(response, cause = e)
    }
}

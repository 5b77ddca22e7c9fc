/*
 * Sends a blocking POST to the given path and converts the reply into a CustomerService. Setup
 * runs in order: path, POST method, group and tag, then the optional caller block, then
 * NetConfig's interceptor. The interceptor therefore sees whatever the block changed. The
 * converter's target type comes from IsShowCustomerServiceTypeToken.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.CustomerService
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 是否显示客服入口
 *
 * @return CustomerService
 */
suspend fun CoroutineScope.postIsShowCustomerService(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): CustomerService {
    // Cancellation is checked only here, before the request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The scope's CoroutineExceptionHandler, which may be null, is used as the request's group.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<CustomerService>())
    val okHttpRequest = request.buildRequest()
    // This is a synchronous call, and IO failures propagate as thrown, outside the try below.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    // NetException is rethrown as is; any other error is wrapped in a ConvertException carrying
    // the response.
    try {
        val type = IsShowCustomerServiceTypeToken().type
        return converter.onConvert<CustomerService>(type, response) as CustomerService
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

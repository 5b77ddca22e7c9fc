/*
 * Sends a POST built from the caller's path, tag and block, runs it synchronously, and converts
 * the reply into a RedPackerWithdrawBean. The steps run in a fixed order: build the request, run
 * the global interceptor, record the expected type, execute, then convert. Because of this order,
 * the interceptor sees the final request.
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
import com.game.video.bean.RedPackerWithdrawBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.lang.reflect.Type
import kotlin.reflect.typeOf

internal suspend fun CoroutineScope.redPacketWithdrawPost(path: String?, tag: Any?, block: (BodyRequest.() -> Unit)?): RedPackerWithdrawBean {
    coroutineContext.ensureActive()
    val request: BaseRequest = BodyRequest().apply {
        this.path = path
        method = Method.POST
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        // The caller's block runs last during setup, so it can replace the path, method, group or
        // tag set above.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<RedPackerWithdrawBean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        val type: Type = object : TypeToken<RedPackerWithdrawBean>() {}.type
        request.converter.onConvert<RedPackerWithdrawBean>(type, response) as RedPackerWithdrawBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure during conversion is wrapped together with the response, while
        // NetException subtypes pass through unchanged.
        throw ConvertException(response, cause = e)
    }
}

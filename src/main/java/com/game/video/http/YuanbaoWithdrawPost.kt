/*
 * Sends the Yuanbao withdrawal POST synchronously from a coroutine and returns the converted
 * RedPackerWithdrawBean. The steps match wxLoginPost: check cancellation, set up the request,
 * intercept, execute, then convert with the type from YuanbaoWithdrawRedPackerType.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.RedPackerWithdrawBean
import java.lang.reflect.Type
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

suspend inline fun yuanbaoWithdrawPost(path: String, tag: Any? = null, noinline setup: (BodyRequest.() -> Unit)? = null): RedPackerWithdrawBean {
    // Stops with CancellationException before building anything if the coroutine is already
    // cancelled.
    currentCoroutineContext().ensureActive()
    val request: BaseRequest = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(currentCoroutineContext()[CoroutineExceptionHandler])
        tag(tag)
        // setup runs last, so a builder such as YuanbaoWithdrawGameDataBuilder can set the JSON
        // body on top of the defaults above.
        setup?.invoke(this)
    }
    // The global interceptor sees the fully set-up request before it is built.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<RedPackerWithdrawBean>())
    val okHttpRequest: Request = request.buildRequest()
    // The call blocks the calling thread; OkHttp exceptions thrown here are not wrapped by the try
    // below.
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = request.converter
    try {
        val type: Type = YuanbaoWithdrawRedPackerType().type
        return converter.onConvert<RedPackerWithdrawBean>(type, response) as RedPackerWithdrawBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

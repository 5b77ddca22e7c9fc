/*
 * Runs the WxLogin POST from a coroutine and returns a UserLoginBean. The request is configured,
 * passed to the global interceptor, built and executed synchronously with OkHttp. The request's
 * converter, such as GsonConverter, then maps the response using the type captured by
 * WxLoginUserLoginType.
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
import com.game.video.bean.UserLoginBean
import java.lang.reflect.Type
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

suspend inline fun wxLoginPost(path: String, tag: Any? = null, noinline setup: (BodyRequest.() -> Unit)? = null): UserLoginBean {
    // Throws CancellationException before any network work if the coroutine was already cancelled.
    currentCoroutineContext().ensureActive()
    val request: BaseRequest = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(currentCoroutineContext()[CoroutineExceptionHandler])
        tag(tag)
        setup?.invoke(this)
    }
    // The interceptor runs after setup, so it sees the request the caller has configured and may
    // still change it.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<UserLoginBean>())
    val okHttpRequest: Request = request.buildRequest()
    // execute() blocks the current thread until the reply arrives or fails.
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = request.converter
    try {
        val type: Type = WxLoginUserLoginType().type
        return converter.onConvert<UserLoginBean>(type, response) as UserLoginBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

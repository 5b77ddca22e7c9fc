/*
 * Sends a blocking POST to the given path and turns the response into a ConfigBean. The caller's
 * block sets up the request first. The global request interceptor then sees the finished request,
 * the expected type is attached, and OkHttp runs the call on the current thread. Any conversion
 * error other than NetException is wrapped with the response.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.ConfigBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

public suspend fun CoroutineScope.postConfigBean(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): ConfigBean {
    // Throws a cancellation exception before any request is built if the scope is already
    // cancelled.
    coroutineContext.ensureActive()
    return BodyRequest().run {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        block?.invoke(this)
        // Runs after the caller's block, so the interceptor sees the body and headers that the
        // block set.
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<ConfigBean>())
        val request = buildRequest()
        val response = okHttpClient.newCall(request).execute()
        try {
            // The anonymous TypeToken subclass keeps the generic ConfigBean type available to the
            // converter.
            converter.onConvert<ConfigBean>(object : TypeToken<ConfigBean>() {}.type, response) as ConfigBean
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}

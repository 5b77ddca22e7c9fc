/*
 * Performs a synchronous POST and returns the response converted to a UserInfoBean. The
 * BodyRequest is configured, offered to the optional NetConfig interceptor, given its expected
 * Kotlin type, executed, and passed to its converter.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.UserInfoBean
import com.drake.net.reflect.TypeToken
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

internal suspend inline fun CoroutineScope.postUserInfo(
    path: String, tag: Any?, noinline block: (BodyRequest.() -> Unit)?
): UserInfoBean {
    // A cancelled coroutine stops here with CancellationException before any request work.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    // The interceptor runs after the caller's block, so it sees the fully configured request.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<UserInfoBean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    // A NetException keeps its own type; any other throwable is wrapped as ConvertException with
    // the response.
    try {
        val result = converter.onConvert(object : TypeToken<UserInfoBean>() {}.type, response) as UserInfoBean
        return result
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

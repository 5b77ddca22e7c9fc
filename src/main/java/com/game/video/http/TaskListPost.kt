/*
 * Sends a synchronous POST through the Net library's OkHttp client and returns the response
 * converted to a TaskList. The request is built, passed to the optional NetConfig interceptor,
 * tagged with its expected Kotlin type, executed, and handed to the request's own converter.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.TaskList
import com.drake.net.reflect.TypeToken
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

internal suspend inline fun CoroutineScope.postTaskList(
    path: String, tag: Any?, noinline block: (BodyRequest.() -> Unit)?
): TaskList {
    // Throws at once if the calling coroutine is already cancelled, so no request is built or
    // sent.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<TaskList>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    // NetException from the converter passes through unchanged; any other failure is wrapped in
    // ConvertException together with the response.
    try {
        val result = converter.onConvert(object : TypeToken<TaskList>() {}.type, response) as TaskList
        return result
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import org.json.JSONObject

/** POST 请求 url，并将响应转换为 T */
suspend inline fun <reified T> postAuthChannel(url: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): T {
    // Throws at once if the coroutine is already cancelled, so no request is built or sent.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.method = Method.POST
    request.setPath(url)
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The caller's block runs before the global interceptor, so the interceptor sees the body and
    // headers the block set.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Must happen before buildRequest so the converter gets the full Kotlin type, including
    // nullability.
    request.okHttpRequest.setKType(typeOf<T>())
    val executeRequest = request.buildRequest()
    // execute() blocks the current thread until the response arrives; nothing here switches
    // dispatcher.
    val response = request.okHttpClient.newCall(executeRequest).execute()
    try {
        // The anonymous TypeToken subclass keeps generic arguments such as List<Item>, which
        // T::class would lose.
        return request.converter.onConvert<T>(object : TypeToken<T>() {}.type, response) as T
    } catch (e: NetException) {
        // Errors the converter already reports as NetException pass through unchanged; any other
        // failure becomes a ConvertException that carries the response.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

/** 以 JSON 方式提交请求体 */
val bulletData: BodyRequest.() -> Unit = { json() }

/** POST 请求 url，并将响应转换为 T */
suspend inline fun <reified T> postBullet(url: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): T {
    // Same steps and order as postAuthChannel; keep the ensureActive check first.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.method = Method.POST
    request.setPath(url)
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<T>())
    val executeRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(executeRequest).execute()
    try {
        return request.converter.onConvert<T>(object : TypeToken<T>() {}.type, response) as T
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

/** 以 JSON 方式提交请求体 */
val checkVersionData: BodyRequest.() -> Unit = { json() }

/** POST 请求 url，并将响应转换为 T */
suspend inline fun <reified T> postCheckVersion(url: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): T {
    // Same steps and order as postAuthChannel; keep the ensureActive check first.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.method = Method.POST
    request.setPath(url)
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<T>())
    val executeRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(executeRequest).execute()
    try {
        return request.converter.onConvert<T>(object : TypeToken<T>() {}.type, response) as T
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

/** 以 JSON 提交 {"type": type} */
fun chooseIsShowAnimationData(type: String): BodyRequest.() -> Unit = {
    val jsonObject = JSONObject()
    jsonObject.put("type", type)
    json(jsonObject)
}

/** POST 请求 url，并将响应转换为 T */
suspend inline fun <reified T> postIsShowAnimation(url: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): T {
    // Same steps and order as postAuthChannel; keep the ensureActive check first.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.method = Method.POST
    request.setPath(url)
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<T>())
    val executeRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(executeRequest).execute()
    try {
        return request.converter.onConvert<T>(object : TypeToken<T>() {}.type, response) as T
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

/** 以 JSON 方式提交请求体 */
val configData: BodyRequest.() -> Unit = { json() }

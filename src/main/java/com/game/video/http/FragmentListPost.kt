/*
 * Sends a POST to the given path and converts the reply into a FragmentListBean. The request is
 * set up in a fixed order: path, method, the scope's exception handler as group, then tag. The
 * caller's block runs next, then the global interceptor, and only then is the OkHttp request
 * built, so both can still change it.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.FragmentListBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import kotlin.reflect.typeOf

/**
 * Subclassing keeps FragmentListBean as a generic type at runtime, which the converter reads
 * through type.
 */
class FragmentListTypeToken : TypeToken<FragmentListBean>()

suspend fun CoroutineScope.fragmentListPost(path: String, tag: Any? = null, block: ((BodyRequest) -> Unit)? = null): FragmentListBean {
    /**
     * Throws at once if the scope is already cancelled, so no request is started.
     */
    ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    val baseRequest: BaseRequest = request
    NetConfig.requestInterceptor?.interceptor(baseRequest)
    baseRequest.okHttpRequest.setKType(typeOf<FragmentListBean>())
    val okHttpRequest: Request = baseRequest.buildRequest()
    /**
     * execute blocks the calling thread until the reply arrives; nothing here moves the call off
     * that thread.
     */
    val response: Response = baseRequest.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = baseRequest.converter
    try {
        return converter.onConvert<FragmentListBean>(FragmentListTypeToken().type, response) as FragmentListBean
    } catch (e: NetException) {
        // Library network errors are rethrown unchanged instead of being wrapped below.
        throw e
    } catch (e: Throwable) {
        // Any other failure while converting is reported as a conversion error
        throw ConvertException(response, cause = e)
    }
}

/*
 * Posts to a path and converts the reply into a FragmentsBean, following the same order as
 * fragmentListPost. Path, method, group and tag are set first. The optional block, such as
 * FragmentsDataBlock, runs next, then the global interceptor. The request is built only after both
 * have run.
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
import com.game.video.bean.FragmentsBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import kotlin.reflect.typeOf

/**
 * Keeps FragmentsBean as a runtime generic type for the converter to read.
 */
class FragmentsTypeToken : TypeToken<FragmentsBean>()

suspend fun CoroutineScope.fragmentsPost(path: String, tag: Any? = null, block: ((BodyRequest) -> Unit)? = null): FragmentsBean {
    /**
     * A cancelled scope fails here, before any request object is made.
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
    /**
     * The expected Kotlin type is recorded before buildRequest, so it travels with the built
     * request.
     */
    baseRequest.okHttpRequest.setKType(typeOf<FragmentsBean>())
    val okHttpRequest: Request = baseRequest.buildRequest()
    val response: Response = baseRequest.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = baseRequest.converter
    try {
        return converter.onConvert<FragmentsBean>(FragmentsTypeToken().type, response) as FragmentsBean
    } catch (e: NetException) {
        // Errors that are already NetException pass through; only other failures get wrapped.
        throw e
    } catch (e: Throwable) {
        // Any other failure while converting is reported as a conversion error
        throw ConvertException(response, cause = e)
    }
}

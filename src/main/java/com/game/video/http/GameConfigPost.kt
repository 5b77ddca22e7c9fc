/*
 * Posts to a path and converts the reply into an AnswerResponse. The request takes its path,
 * method, group and tag first. The caller's block runs next, for example GameConfigBlock, and then
 * the global interceptor. The built request is then executed on the current thread.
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
import com.game.video.bean.AnswerResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import kotlin.reflect.typeOf

/**
 * Keeps AnswerResponse as a runtime generic type that onConvert receives.
 */
class GameConfigTypeToken : TypeToken<AnswerResponse>()

suspend fun CoroutineScope.gameConfigPost(path: String, tag: Any? = null, block: ((BodyRequest) -> Unit)? = null): AnswerResponse {
    /**
     * Stops before building anything if the scope has been cancelled.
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
     * Recorded on the request before it is built, so later steps can see the expected type.
     */
    baseRequest.okHttpRequest.setKType(typeOf<AnswerResponse>())
    val okHttpRequest: Request = baseRequest.buildRequest()
    val response: Response = baseRequest.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = baseRequest.converter
    try {
        return converter.onConvert<AnswerResponse>(GameConfigTypeToken().type, response) as AnswerResponse
    } catch (e: NetException) {
        // Library network errors keep their own type rather than becoming ConvertException.
        throw e
    } catch (e: Throwable) {
        // Any other failure while converting is reported as a conversion error
        throw ConvertException(response, cause = e)
    }
}

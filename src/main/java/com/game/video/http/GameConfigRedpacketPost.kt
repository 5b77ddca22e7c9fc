/*
 * Posts to a path and converts the reply into an AnswerResponse, the same result type as
 * gameConfigPost but through its own type token. Path, method, group and tag are set before the
 * caller's block, such as GameConfigRedpacketBlock, and the global interceptor can adjust the
 * request. The request is then built and executed, blocking the current thread.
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
 * Also captures AnswerResponse; it differs from GameConfigTypeToken only in class.
 */
class GameConfigRedpacketTypeToken : TypeToken<AnswerResponse>()

suspend fun CoroutineScope.gameConfigRedpacketPost(path: String, tag: Any? = null, block: ((BodyRequest) -> Unit)? = null): AnswerResponse {
    /**
     * A cancelled scope throws here, so no network call is made.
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
     * The type is set before buildRequest, so it is carried on the built request.
     */
    baseRequest.okHttpRequest.setKType(typeOf<AnswerResponse>())
    val okHttpRequest: Request = baseRequest.buildRequest()
    val response: Response = baseRequest.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = baseRequest.converter
    try {
        return converter.onConvert<AnswerResponse>(GameConfigRedpacketTypeToken().type, response) as AnswerResponse
    } catch (e: NetException) {
        // NetException is passed on as it is; all other conversion errors are wrapped below.
        throw e
    } catch (e: Throwable) {
        // Any other failure while converting is reported as a conversion error
        throw ConvertException(response, cause = e)
    }
}

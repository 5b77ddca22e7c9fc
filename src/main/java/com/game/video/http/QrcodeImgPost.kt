/*
 * Performs a blocking OkHttp POST from a coroutine and converts the response to QrcodeImgBean. The
 * steps run in a fixed order: cancellation check, request setup, optional caller block, global
 * interceptor, type tagging, execution, then conversion.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.QrcodeImgBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.qrcodeImgPost(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): QrcodeImgBean {
    val scope = this
    scope.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST

        setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        tag(tag)

        // A null block leaves the request with only the defaults set above.
        block?.invoke(this)

    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<QrcodeImgBean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        // The cast is needed because onConvert is typed to the type token.
        converter.onConvert<QrcodeImgBean>(QrcodeImgTypeToken().type, response) as QrcodeImgBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

/*
 * Sends a blocking POST to the given path and converts the reply into an InitDeduction. Setup runs
 * in order: path, POST method, group and tag, the optional caller block, then the global
 * interceptor. Callers can pass IsShowDeductionByActionBlock as the block to add the type field.
 * The converter's target type comes from IsShowDeductionByActionTypeToken.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.InitDeduction
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 是否展示劵抵扣弹窗
 *
 * @return InitDeduction
 */
suspend fun CoroutineScope.postIsShowDeductionByAction(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): InitDeduction {
    // Throws if the scope has already been cancelled, so no request is sent.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The caller block runs before the interceptor, so the interceptor sees the final body.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<InitDeduction>())
    val okHttpRequest = request.buildRequest()
    // Blocks the current thread until the response arrives, and errors here are not converted.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    // Only failures during conversion are wrapped; a NetException is rethrown untouched.
    try {
        val type = IsShowDeductionByActionTypeToken().type
        return converter.onConvert<InitDeduction>(type, response) as InitDeduction
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

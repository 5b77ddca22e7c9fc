/*
 * Creates a POST BodyRequest and lets the caller's block, then the global request interceptor,
 * adjust it. It then executes the request on the current thread and converts the response to
 * AnswerResponse.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.AnswerResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.winPost(
  path: String? = null,
  tag: Any? = null,
  block: (BodyRequest.() -> Unit)? = null,
): AnswerResponse {
  // Stops with a CancellationException before building anything if the coroutine is already
  // cancelled.
  coroutineContext.ensureActive()
  val request = BodyRequest().apply {
    this.setPath(path)
    this.method = Method.POST
    this.setGroup(coroutineContext[CoroutineExceptionHandler])
    this.tag(tag)
    block?.invoke(this)
  }
  NetConfig.requestInterceptor?.interceptor(request)
  // Records the target Kotlin type on the underlying OkHttp request before the request is built.
  request.okHttpRequest.setKType(typeOf<AnswerResponse>())
  val response = request.okHttpClient.newCall(request.buildRequest()).execute()
  return try {
    request.converter.onConvert<AnswerResponse>(
      object : TypeToken<AnswerResponse>() {}.type, response
    ) as AnswerResponse
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    // Any other failure, such as a parse error, is wrapped in ConvertException with the response
    // attached.
    throw ConvertException(response, cause = e)
  }
}

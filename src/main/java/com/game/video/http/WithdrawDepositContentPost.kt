/*
 * Sends a POST built from a BodyRequest and returns the response converted into WithdrawDeposit.
 * Path, method, group and tag are set before the caller's block, and NetConfig's interceptor runs
 * after it, so each later step can override the earlier ones. The HTTP call blocks until it
 * finishes.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.WithdrawDeposit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.withdrawDepositContentPost(
  path: String? = null,
  tag: Any? = null,
  block: (BodyRequest.() -> Unit)? = null,
): WithdrawDeposit {
  coroutineContext.ensureActive()
  val request = BodyRequest().apply {
    this.setPath(path)
    this.method = Method.POST
    // The group is the context's CoroutineExceptionHandler, which is null when the context has
    // none.
    this.setGroup(coroutineContext[CoroutineExceptionHandler])
    this.tag(tag)
    block?.invoke(this)
  }
  NetConfig.requestInterceptor?.interceptor(request)
  request.okHttpRequest.setKType(typeOf<WithdrawDeposit>())
  val response = request.okHttpClient.newCall(request.buildRequest()).execute()
  return try {
    request.converter.onConvert<WithdrawDeposit>(
      object : TypeToken<WithdrawDeposit>() {}.type, response
    ) as WithdrawDeposit
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, cause = e)
  }
}

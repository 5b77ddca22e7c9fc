/*
 * Sends a POST request and parses the reply into a ValidInvitaListBean. The caller's block runs
 * after path, method, group and tag are set, so it can override them. NetConfig's global
 * interceptor, if one is set, can then edit the request. Any conversion failure that is not a
 * NetException is rethrown as ConvertException.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.ValidInvitaListBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.validInvitaListPost(
  path: String? = null,
  tag: Any? = null,
  block: (BodyRequest.() -> Unit)? = null,
): ValidInvitaListBean {
  // Throws CancellationException before any request is built if the coroutine is already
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
  request.okHttpRequest.setKType(typeOf<ValidInvitaListBean>())
  val response = request.okHttpClient.newCall(request.buildRequest()).execute()
  return try {
    request.converter.onConvert<ValidInvitaListBean>(
      object : TypeToken<ValidInvitaListBean>() {}.type, response
    ) as ValidInvitaListBean
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, cause = e)
  }
}

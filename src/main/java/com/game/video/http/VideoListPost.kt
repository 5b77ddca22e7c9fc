/*
 * Builds a POST BodyRequest, runs it synchronously and converts the response into a VideoList.
 * Defaults are set first, then the optional block, then NetConfig's interceptor, so each later
 * step sees and may change the earlier ones.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.VideoList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.videoListPost(
  path: String? = null,
  tag: Any? = null,
  block: (BodyRequest.() -> Unit)? = null,
): VideoList {
  coroutineContext.ensureActive()
  val request = BodyRequest().apply {
    this.setPath(path)
    this.method = Method.POST
    this.setGroup(coroutineContext[CoroutineExceptionHandler])
    this.tag(tag)
    block?.invoke(this)
  }
  NetConfig.requestInterceptor?.interceptor(request)
  request.okHttpRequest.setKType(typeOf<VideoList>())
  // execute() blocks the calling thread until the response arrives, and nothing here switches
  // dispatcher.
  val response = request.okHttpClient.newCall(request.buildRequest()).execute()
  return try {
    request.converter.onConvert<VideoList>(
      object : TypeToken<VideoList>() {}.type, response
    ) as VideoList
  } catch (e: NetException) {
    // The library's own exceptions are rethrown unchanged, so callers can tell them apart from
    // conversion failures.
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, cause = e)
  }
}

/*
 * Posts to the given path and converts the response into a GlobalConfig using the request's
 * converter and the type from GlobalConfigTypeToken. Request setup runs in a fixed order: path and
 * method, caller block, global interceptor, then the expected KType is set.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.GlobalConfig
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Post globalConfig
 */
internal suspend inline fun CoroutineScope.postGlobalConfig(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): GlobalConfig {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        method = Method.POST
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        // Runs before the interceptor, so the interceptor sees, and may override, whatever the
        // caller set here.
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<GlobalConfig>())
    }
    // execute() blocks until the response arrives; this function switches no dispatcher itself.
    return request.okHttpClient.newCall(request.buildRequest()).execute().run {
        val converter = request.converter
        try {
            val type = GlobalConfigTypeToken().type
            converter.onConvert<GlobalConfig>(type, this) as GlobalConfig
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(this, cause = e)
        }
    }
}

/*
 * Posts to a path and turns the reply into an InvitaListBean. It builds, intercepts, executes and
 * converts in the same order as postConfigBean. InvitaListBlock has the block's function type and
 * can supply the page fields.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.InvitaListBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

public suspend fun CoroutineScope.postInvitaList(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): InvitaListBean {
    coroutineContext.ensureActive()
    return BodyRequest().run {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<InvitaListBean>())
        val request = buildRequest()
        // execute() blocks the calling thread until the response arrives or the call fails.
        val response = okHttpClient.newCall(request).execute()
        try {
            // InvitaListTypeToken supplies the runtime type, and the cast expects the converter to
            // return that type.
            converter.onConvert<InvitaListBean>(InvitaListTypeToken().type, response) as InvitaListBean
        } catch (e: NetException) {
            // NetException subclasses are rethrown unchanged, so their own details are kept.
            throw e
        } catch (e: Throwable) {
            // Any other failure, such as a parse error or a failed cast, becomes a
            // ConvertException that carries the response.
            throw ConvertException(response, cause = e)
        }
    }
}

/*
 * Posts to a path and turns the reply into an InviteRewardsBean, building, intercepting, executing
 * and converting in the same order as the other post helpers. InviteRewardsBodyBlock fits as its
 * block when no body fields are needed.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.InviteRewardsBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

public suspend fun CoroutineScope.postInviteRewards(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): InviteRewardsBean {
    coroutineContext.ensureActive()
    // The last expression of run, the converted bean, is what the function returns.
    return BodyRequest().run {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        // Tags the OkHttp request with the expected result type before buildRequest runs.
        okHttpRequest.setKType(typeOf<InviteRewardsBean>())
        val request = buildRequest()
        val response = okHttpClient.newCall(request).execute()
        try {
            // Any exception here other than NetException, including a ClassCastException from this
            // cast, is rethrown as ConvertException.
            converter.onConvert<InviteRewardsBean>(InviteRewardsTypeToken().type, response) as InviteRewardsBean
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}

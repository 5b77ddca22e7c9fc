// Stand-in for the com.drake.net library (Net 3.x), written from the app's callers.
package com.drake.net.request

import android.util.Log
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import java.io.IOException
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import kotlin.reflect.KType
import kotlinx.coroutines.runInterruptible

/**
 * Runs the request through [NetConfig.requestInterceptor] and the client, then the converter.
 * Blocks the current (IO) thread; cancelling the coroutine interrupts it, which stops body reads.
 */
internal suspend fun <T> BaseRequest.execute(kType: KType, type: Type): T = runInterruptible {
    NetConfig.requestInterceptor?.interceptor(this)
    okHttpRequest.setKType(kType)
    val request = buildRequest()
    val response = try {
        okHttpClient.newCall(request).execute()
    } catch (e: SocketTimeoutException) {
        throw NetSocketTimeoutException(request, e.message, e).also { logFailure(it) }
    } catch (e: IOException) {
        throw NetException(request, e.message, e).also { logFailure(it) }
    }
    try {
        val result = converter.onConvert<T>(type, response)
        if (result == null && !kType.isMarkedNullable) throw ConvertException(response, "The converter gave null for $kType")
        @Suppress("UNCHECKED_CAST")
        result as T
    } catch (e: Throwable) {
        response.close()
        val failure = e as? NetException ?: ConvertException(response, e.message, e)
        logFailure(failure)
        throw failure
    }
}

private fun logFailure(e: NetException) {
    if (NetConfig.debug) Log.w("Net", "${e.request.url}: ${e.message}", e)
}

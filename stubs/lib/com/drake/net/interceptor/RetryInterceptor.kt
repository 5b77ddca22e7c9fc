// Stand-in for the com.drake.net library (Net 3.x), written from the app's callers.
package com.drake.net.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/** Repeats a call that failed with an I/O error, up to [retryCount] more times. */
class RetryInterceptor(private val retryCount: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var retries = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                if (retries++ >= retryCount || chain.call().isCanceled()) throw e
            }
        }
    }
}

// Stand-in for the com.drake.net library (Net 3.x), written from the app's callers.
package com.drake.net

import android.content.Context
import android.util.Log
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

/** Global settings shared by every request. */
object NetConfig {
    /** Prepended to relative request paths. */
    var host: String = ""
    lateinit var app: Context
    var okHttpClient: OkHttpClient = OkHttpClient()
    var requestInterceptor: RequestInterceptor? = null
    var converter: NetConverter = NetConverter.DEFAULT
    var errorHandler: NetErrorHandler = NetErrorHandler { Log.e("Net", "request failed", it) }
    var debug: Boolean = false

    /** Sets the host and the application context, and builds the shared client with [config]. */
    fun initialize(host: String, context: Context?, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        if (context != null) app = context.applicationContext ?: context
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}

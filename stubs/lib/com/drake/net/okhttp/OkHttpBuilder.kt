// Stand-in for the com.drake.net library (Net 3.x), written from the app's callers.
package com.drake.net.okhttp

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

/** Sets the converter every request uses ([NetConfig.converter]). */
fun OkHttpClient.Builder.setConverter(converter: NetConverter): OkHttpClient.Builder = apply {
    NetConfig.converter = converter
}

/** Sets the handler that scopeNetLife hands uncaught failures to ([NetConfig.errorHandler]). */
fun OkHttpClient.Builder.setErrorHandler(handler: NetErrorHandler): OkHttpClient.Builder = apply {
    NetConfig.errorHandler = handler
}

/** When on, failed requests are logged. */
fun OkHttpClient.Builder.setDebug(debug: Boolean): OkHttpClient.Builder = apply {
    NetConfig.debug = debug
}

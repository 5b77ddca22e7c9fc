/*
 * Decrypts the body of each POST response whose request has no no_encryption header, using
 * AESUtils with the key spec held in App.instance.aesKey, and returns that response with the plain
 * text as its body; all other requests go through unchanged.
 */
package com.game.video.http.interceptor

import android.util.Log
import com.game.video.App
import com.game.video.utils.encrypt.AESUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

class JiemiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var decryptedResponseBody: ResponseBody? = null
        if (request.method == "POST" && request.headers["no_encryption"] == null) {
            val proceed = chain.proceed(request)
            val responseBody = proceed.body

            // Calling string() reads the original body to its end and closes it, so the response
            // has to be rebuilt with a new body.
            var responseContent = responseBody?.string()

            val decryptedResponse =
                AESUtils.decrypt(responseContent, App.instance.aesKey?.secretKeySpec)
            responseContent = String(decryptedResponse)

            Log.e(
                "weiwei",
                "response:  api path : ${request.url} --> responseBody:$responseContent"
            )
            // Passing a null media type gives the new body no content type.
            decryptedResponseBody = responseContent.toResponseBody(null)

            return proceed.newBuilder()
                .body(decryptedResponseBody)
                .build()

        }
        return chain.proceed(request)
    }
}

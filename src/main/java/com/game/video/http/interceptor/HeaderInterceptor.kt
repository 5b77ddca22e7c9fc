/*
 * Rewrites each outgoing POST before it is sent: the body is read as text, passed through
 * Fibonacci.sendData unless the request has a no_encryption header, and attached again as JSON. It
 * then adds client headers built from MmkvUtils values, App state and fixed strings, and finally a
 * signature over several of those values plus the final body text. Requests other than POST pass
 * through unchanged. The channel, device.info, user.token and rykey entries in MmkvUtils and
 * App.instance.aesKey must already be set, because each one is force-unwrapped.
 */
package com.game.video.http.interceptor

import android.os.Build
import android.util.Log
import com.game.video.App
import com.game.video.base.getVerCode
import com.game.video.utils.DeviceInfo
import com.game.video.utils.MmkvUtils
import com.game.video.utils.encrypt.Fibonacci
import com.game.video.utils.encrypt.Md5Util
import com.tencent.vasdolly.helper.ChannelReaderUtil
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.method == "POST") {
            var body = request.body
            val buffer = Buffer()
            body!!.writeTo(buffer)
            val contentType = body.contentType()
            // The body is copied into a buffer so it can be read as a string, using the charset
            // from its content type or UTF-8 if it declares none.
            val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            var readString = buffer.readString(charset)
            Log.e("weiwei", "request body :$readString")
            // Without the no_encryption header, readString becomes the encrypted text, and the
            // signature below covers that text rather than the plain one; with the header, the
            // original body object is sent as it is.
            if (request.headers["no_encryption"] == null) {
                readString = encryptData(readString)
                body = readString.toRequestBody("application/json".toMediaTypeOrNull())
            }

            val channel = MmkvUtils.getString("channel")!!
            val builder = request.newBuilder()
            val deviceInfo = DeviceInfo.getDeviceInfo(MmkvUtils.getString("device.info")!!)
            val timestamp = System.currentTimeMillis()
            builder.addHeader("Client-Device", deviceInfo)
            builder.addHeader("Client-Os", "Android")
            builder.addHeader("Client-App", "com.cd.ksh.hwcy")
            builder.addHeader("Client-Version", Build.VERSION.RELEASE)
            builder.addHeader("Client-Location", "11.070793,30.556282")
            builder.addHeader("Client-Timestamp", timestamp.toString())
            builder.addHeader("Client-Key", App.instance.aesKey?.encryptedKey!!)

            builder.addHeader("CLIENT-TOKEN", MmkvUtils.getString("user.token")!!)
            builder.addHeader("Client-Version-Code", App.app.getVerCode().toString())
            builder.addHeader("Client-App-Name", "com.cd.ksh.hwcy")
            builder.addHeader("Client-App-Plat", "JRTT")


            //渠道对应上面不一样加一个字段

            val split = channel.split("_")
            // The channel must contain at least one underscore; for example, "a_b_c" gives agent
            // "a" and channel "b".
            builder.addHeader("Client-App-Agent", split[0])
            builder.addHeader("Client-App-Channel", split[1])
            builder.addHeader("Client-App-Alias", "cydmx")

            val chanElce = ChannelReaderUtil.getChannel(App.app)
            // Client-Channel falls back to JRTT when the app package has no channel string or has
            // an empty one.
            if (chanElce.isNullOrEmpty()) {
                builder.addHeader("Client-Channel", "JRTT")
            } else {
                builder.addHeader("Client-Channel", chanElce)
            }

            val ftSn = MmkvUtils.getString("rykey")!!
            builder.addHeader("Client-Rykey", ftSn)
            // The signature joins device info, OS, app id, OS release, location, timestamp, a
            // fixed salt and the body text, in that order, so any of these values that changes in
            // the headers above must change here as well.
            val signSource =
                deviceInfo + "Android" + "com.cd.ksh.hwcy" + Build.VERSION.RELEASE + "11.070793,30.556282" + timestamp + "SIGN_SALT_PLACEHOLDER" + readString
            builder.addHeader("Client-Sign", Md5Util.md5(signSource))
            // Calling method() is what puts the new body on the request; newBuilder() by itself
            // would keep the old body.
            return chain.proceed(
                builder
                    .method(request.method, body)
                    .build()
            )
        }

        return chain.proceed(request)
    }

    private fun encryptData(data: String): String {
        return Fibonacci.sendData(0, data)
    }
}

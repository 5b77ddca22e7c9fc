// Stand-in for the com.drake.net library (Net 3.x), written from the app's callers.
package com.drake.net.request

import java.io.File
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * A request with a body. An explicit [body] (also set by json) wins; otherwise the params are sent
 * as a form, or as multipart when one of them is a file.
 */
class BodyRequest : BaseRequest() {
    var body: RequestBody? = null
    private val params = mutableListOf<Pair<String, Any>>()

    // The property setter already takes the JVM name setBody.
    @JvmName("setBodyOf")
    fun setBody(body: RequestBody?) {
        this.body = body
    }

    /** A null value is left out. */
    fun param(name: String, value: String?) {
        if (value != null) params.add(name to value)
    }

    fun param(name: String, file: File) {
        params.add(name to file)
    }

    /** Sends the pairs as a JSON object; with no pairs the body is {}. */
    fun json(vararg body: Pair<String, Any?>) {
        json(JSONObject(body.toMap()))
    }

    fun json(body: JSONObject?) {
        this.body = (body ?: JSONObject()).toString().toRequestBody(MediaConst.JSON)
    }

    override fun requestBody(): RequestBody {
        body?.let { return it }
        if (params.none { it.second is File }) {
            val form = FormBody.Builder()
            params.forEach { (name, value) -> form.add(name, value.toString()) }
            return form.build()
        }
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
        params.forEach { (name, value) ->
            if (value is File) {
                multipart.addFormDataPart(name, value.name, value.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
            } else {
                multipart.addFormDataPart(name, value.toString())
            }
        }
        return multipart.build()
    }
}

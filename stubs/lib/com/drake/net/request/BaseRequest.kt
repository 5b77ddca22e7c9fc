// Stand-in for the com.drake.net library (Net 3.x), written from the app's callers.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.interfaces.ProgressListener
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/** One request: what to send, and which client and converter handle it. */
open class BaseRequest {
    var path: String? = null
    var method: Method = Method.GET
    var group: Any? = null
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    var converter: NetConverter = NetConfig.converter
    val okHttpRequest: Request.Builder = Request.Builder()

    /** Merged into [okHttpRequest] by [buildRequest]; supports headers["name"] = value. */
    val headers: Headers.Builder = Headers.Builder()

    internal var downloadDir: String? = null
    internal var downloadFileName: String? = null
    internal val downloadListeners = mutableListOf<ProgressListener>()

    // The property setters already take the JVM names setPath / setGroup.
    @JvmName("setPathOf")
    fun setPath(path: String?) {
        this.path = path
    }

    @JvmName("setGroupOf")
    fun setGroup(group: Any?) {
        this.group = group
    }

    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    fun addHeader(name: String, value: String) {
        headers.add(name, value)
    }

    /** A Get<File> saves the body in this folder. */
    fun setDownloadDir(dir: String) {
        downloadDir = dir
    }

    /** A Get<File> saves the body under this name. */
    fun setDownloadFileName(name: String) {
        downloadFileName = name
    }

    fun addDownloadListener(listener: ProgressListener) {
        downloadListeners.add(listener)
    }

    /** A relative [path] is joined to [NetConfig.host]; an absolute URL is kept. */
    private fun url(): String {
        val path = path.orEmpty()
        if (path.startsWith("http://", true) || path.startsWith("https://", true)) return path
        return NetConfig.host.trimEnd('/') + "/" + path.trimStart('/')
    }

    /** The body to send; none for a plain request. */
    protected open fun requestBody(): RequestBody? = null

    /** Fills [okHttpRequest] and builds it; the built request carries this object as a tag. */
    open fun buildRequest(): Request {
        val extra = headers.build()
        for (name in extra.names()) {
            okHttpRequest.removeHeader(name)
            extra.values(name).forEach { okHttpRequest.addHeader(name, it) }
        }
        return okHttpRequest
            .url(url())
            .method(method.name, requestBody())
            .tag(BaseRequest::class.java, this)
            .build()
    }
}

// Stand-in for the com.drake.net library (Net 3.x), written from the app's callers.
package com.drake.net.convert

import com.drake.net.NetConfig
import com.drake.net.component.Progress
import com.drake.net.exception.ConvertException
import com.drake.net.request.BaseRequest
import java.io.File
import java.lang.reflect.Type
import okhttp3.Response

/**
 * [NetConverter.DEFAULT]: Response is returned as is; for a 2xx response String, ByteArray and
 * File (a download) are handled. Anything else throws [ConvertException].
 */
internal object DefaultConverter : NetConverter {
    @Suppress("UNCHECKED_CAST")
    override fun <R> onConvert(succeed: Type, response: Response): R? {
        if (succeed == Response::class.java) return response as R
        if (!response.isSuccessful) throw ConvertException(response, "HTTP ${response.code}")
        return when (succeed) {
            String::class.java -> response.body?.string() as R?
            ByteArray::class.java -> response.body?.bytes() as R?
            File::class.java -> download(response) as R
            else -> throw ConvertException(response, "No conversion to $succeed")
        }
    }

    /** Writes the body to the request's download folder and name, reporting progress. */
    private fun download(response: Response): File {
        val request = response.request.tag(BaseRequest::class.java)
        val name = request?.downloadFileName
            ?: response.request.url.pathSegments.lastOrNull { it.isNotEmpty() }
            ?: "download"
        val file = File(request?.downloadDir ?: NetConfig.app.cacheDir.absolutePath, name)
        file.parentFile?.mkdirs()
        val body = response.body ?: throw ConvertException(response, "No body to download")
        val total = body.contentLength()
        val listeners = request?.downloadListeners.orEmpty()
        var done = 0L
        var percent = -1
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                    done += read
                    val progress = Progress(done, total)
                    // Only a change of the whole percentage is reported.
                    if (progress.progress() != percent) {
                        percent = progress.progress()
                        listeners.forEach { it.onProgress(progress) }
                    }
                }
            }
        }
        return file
    }
}

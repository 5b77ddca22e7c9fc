/*
 * Fills a BodyRequest with a JSON body whose fields are all constant except fileSize, which is the
 * caller's string passed through unchanged.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import org.json.JSONObject

internal class PresignedUrlBodyBlock(val fileSize: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(JSONObject().also {
            it.put("dataType", "1")
            it.put("fileType", "jpg") // 文件类型
            it.put("mimeType", "multipart/form-data") // 文件格式
            it.put("fileSize", fileSize) // 文件大小
            it.put("times", "0")
        })
    }

}

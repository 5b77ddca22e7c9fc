/*
 * When invoked on a BodyRequest, adds the wrapped File as the request parameter named fileName.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import java.io.File

internal class UploadFileBody(
    private val file: File
) : Function1<BodyRequest, Unit> {

    override fun invoke(request: BodyRequest) {
        request.param("fileName", file)
    }

}

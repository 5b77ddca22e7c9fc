/*
 * An HTTP response exception with a free tag, which CustomJSONConvert sets to the server code
 * 4000.
 */
package com.game.video.http

import com.drake.net.exception.HttpResponseException
import okhttp3.Response

class ResponseException1(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    var tag: Any? = null
) : HttpResponseException(response, message, cause)

// Stand-in for the com.drake.net library (Net 3.x), written from the app's callers.
package com.drake.net.exception

import okhttp3.Request
import okhttp3.Response

/** A request failed: no response (I/O), or a response that could not be used. */
open class NetException(
    val request: Request,
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause)

/** The connection or a read timed out. */
class NetSocketTimeoutException(
    request: Request,
    message: String? = null,
    cause: Throwable? = null,
) : NetException(request, message, cause)

/** A response arrived but was refused. */
open class HttpResponseException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
) : NetException(response.request, message, cause)

/** The converter could not turn the response into the wanted type. */
class ConvertException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
) : HttpResponseException(response, message, cause)

/** The server reported a failure in the body; [tag] holds extra data such as its error code. */
class ResponseException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    val tag: Any? = null,
) : HttpResponseException(response, message, cause)

/** A 4xx response. */
class RequestParamsException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
) : HttpResponseException(response, message, cause)

/** A 5xx response. */
class ServerResponseException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
) : HttpResponseException(response, message, cause)

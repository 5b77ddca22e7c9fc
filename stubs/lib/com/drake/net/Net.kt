// Stand-in for the com.drake.net library (Net 3.x), written from the app's callers.
package com.drake.net

import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.execute
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/** Sends a GET request on [Dispatchers.IO]; await() gives the body converted to [T]. */
inline fun <reified T> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    noinline block: (BaseRequest.() -> Unit)? = null
): Deferred<T> = send(BaseRequest(), Method.GET, path, tag, block, typeOf<T>(), typeTokenOf<T>())

/** Sends a POST request on [Dispatchers.IO]; await() gives the body converted to [T]. */
inline fun <reified T> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<T> = send(BodyRequest(), Method.POST, path, tag, block, typeOf<T>(), typeTokenOf<T>())

/** Sends a PUT request on [Dispatchers.IO]; await() gives the body converted to [T]. */
inline fun <reified T> CoroutineScope.Put(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<T> = send(BodyRequest(), Method.PUT, path, tag, block, typeOf<T>(), typeTokenOf<T>())

/**
 * The request runs under a supervisor child of this scope: cancelling the scope cancels it, and a
 * failure is only thrown from await(), so it does not cancel the scope by itself.
 */
@PublishedApi
internal fun <R : BaseRequest, T> CoroutineScope.send(
    request: R,
    method: Method,
    path: String,
    tag: Any?,
    block: (R.() -> Unit)?,
    kType: KType,
    type: Type
): Deferred<T> {
    val supervisor = SupervisorJob(coroutineContext[Job])
    val deferred = async(Dispatchers.IO + supervisor) {
        request.method = method
        request.setPath(path)
        request.tag(tag)
        block?.invoke(request)
        request.execute<T>(kType, type)
    }
    // A SupervisorJob never completes by itself; without this the parent would wait on it forever.
    deferred.invokeOnCompletion { supervisor.complete() }
    return deferred
}

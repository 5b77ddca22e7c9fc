// Stand-in for the com.drake.net library (Net 3.x), written from the app's callers.
package com.drake.net.interfaces

/** Receives the failures that scopeNetLife does not let the caller catch. */
fun interface NetErrorHandler {
    fun onError(e: Throwable)
}

// Stand-in for the com.drake.net library (Net 3.x), written from the app's callers.
package com.drake.net.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Runs [block] on the main thread; it is cancelled when the owner reaches ON_DESTROY. A failure
 * that [block] does not catch goes to [NetConfig.errorHandler]. Callable from any thread.
 */
fun LifecycleOwner.scopeNetLife(block: suspend CoroutineScope.() -> Unit): Job {
    val scope = CoroutineScope(Dispatchers.Main + CoroutineExceptionHandler { _, e -> NetConfig.errorHandler.onError(e) })
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) scope.cancel()
    }
    return scope.launch {
        lifecycle.addObserver(observer)
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) scope.cancel()
        try {
            block()
        } finally {
            lifecycle.removeObserver(observer)
        }
    }
}

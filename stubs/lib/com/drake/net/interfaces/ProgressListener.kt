// Stand-in for the com.drake.net library (Net 3.x), written from the app's callers.
package com.drake.net.interfaces

import com.drake.net.component.Progress

/** Told about download progress; called on the IO thread. */
abstract class ProgressListener {
    abstract fun onProgress(p: Progress)
}

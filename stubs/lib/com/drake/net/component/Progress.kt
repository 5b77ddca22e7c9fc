// Stand-in for the com.drake.net library (Net 3.x), written from the app's callers.
package com.drake.net.component

/** Bytes done out of [totalBytes] (-1 or 0 when unknown). */
class Progress(val currentBytes: Long, val totalBytes: Long) {
    /** Whole percent, 0..100; 0 while the total is unknown. */
    fun progress(): Int = if (totalBytes <= 0) 0 else (currentBytes * 100 / totalBytes).toInt()
}

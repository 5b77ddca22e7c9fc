package com.game.video.base

import android.os.SystemClock
import android.view.View
import java.lang.ref.WeakReference

/**
 * Drops repeated clicks: a click on the view clicked last passes only when INTERVAL ms have gone
 * by since that click passed; a click on another view always passes.
 */
object ClickHelper {
    private const val INTERVAL = 500L

    private var lastView: WeakReference<View>? = null
    private var lastTime = 0L

    fun onlyFirstSameView(v: View, action: (View) -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (lastView?.get() === v && now - lastTime < INTERVAL) {
            return
        }
        lastView = WeakReference(v)
        lastTime = now
        action(v)
    }
}

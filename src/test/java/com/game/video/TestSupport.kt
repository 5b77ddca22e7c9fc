package com.game.video

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.game.video.stub.ApiServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The API stand-in of the whole test run; the app finds it through api.host, read when App starts. */
object TestServer {
    val api: ApiServer by lazy { ApiServer.start(0).also { System.setProperty("api.host", it.url()) } }
}

/** Runs the main looper until [done] holds; network answers arrive from other threads. */
fun waitFor(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what; on screen: ${visibleTexts()}" }
        Thread.sleep(20)
    }
}

/** Every window on screen (activities, dialogs), top last. */
fun windows(): List<View> =
    ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").filter { it.isShown }

private fun View.all(): List<View> =
    if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

/** The texts a user sees, window by window. */
fun visibleTexts(): List<String> = windows().flatMap { w ->
    w.all().filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }
}

/** Taps the visible view that shows [text]; the top window first. */
fun clickText(text: String) {
    val view = windows().reversed().asSequence().flatMap { it.all() }
        .firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
        ?: error("no \"$text\" on screen: ${visibleTexts()}")
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Taps the visible view with id [id]; the top window first. */
fun clickId(id: Int) {
    val view = windows().reversed().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
        ?: error("no view ${id.toString(16)} on screen: ${visibleTexts()}")
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The visible view with id [id] in the top window that has one. */
fun <V : View> findId(id: Int): V =
    windows().reversed().firstNotNullOfOrNull { it.findViewById<V>(id)?.takeIf { v -> v.isShown } }
        ?: error("no view ${id.toString(16)} on screen: ${visibleTexts()}")

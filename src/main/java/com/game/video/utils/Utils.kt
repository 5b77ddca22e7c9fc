package com.game.video.utils

import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * Small helpers shared by the screens: phone number check, detaching a view, hiding the
 * navigation bar.
 */
object Utils {

    /**
     * A mainland mobile number: 11 digits starting with 1 and a second digit of 3 to 9.
     */
    fun checkPhoneNum(phone: String): Boolean {
        return Regex("^1[3-9]\\d{9}$").matches(phone)
    }

    /**
     * Removes the view from its parent, if it has one, so it can be added elsewhere.
     */
    fun removeViewFormParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /**
     * Shows or hides the navigation bar of the window; hidden, it comes back on a swipe and hides
     * itself again.
     */
    fun setNavBarVisibility(window: Window, isVisible: Boolean) {
        val decorView = window.decorView
        val flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.systemUiVisibility = if (isVisible) {
            decorView.systemUiVisibility and flags.inv()
        } else {
            decorView.systemUiVisibility or flags
        }
    }
}

/*
 * Base for plain dialogs, using the CommonDialog theme by default. In onCreate it sets the window
 * gravity and size from three overridable hooks, then calls initialize. By default the window is
 * centred and sized to its content.
 */
package com.game.video.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.game.video.R

/**
 * <p>
 * Dialog的基类
 *
 */
abstract class BaseDialog(
    context: Context,
    theme: Int = R.style.CommonDialog
) : AppCompatDialog(context, theme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindowParams()
        initialize(savedInstanceState)

    }

    private fun initWindowParams() {
        // The window can be null, and then the gravity and size steps are skipped; attributes is
        // assigned again so the gravity change reaches the window.
        with(window) {
            if (this != null) {
                val layoutParams = attributes
                layoutParams.gravity = getDialogGravity()
                attributes = layoutParams
                setLayout(getDialogWidth(), getDialogHeight())
            }
        }
    }

    protected open fun getDialogGravity() = Gravity.CENTER

    protected open fun getDialogWidth() = ViewGroup.LayoutParams.WRAP_CONTENT

    protected open fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    protected abstract fun initialize(savedInstanceState: Bundle?)


}

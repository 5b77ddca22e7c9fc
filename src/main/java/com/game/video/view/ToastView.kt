/*
 * Shows a short toast in the middle of the screen, using a white, padded TextView on a rounded,
 * semi-transparent dark background sized by screen density.
 */
package com.game.video.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

/**
 * A centred toast whose text may carry simple HTML (font colours, line breaks).
 */
object ToastView {

    fun showToastView(context: Context, text: String) {
        val density = context.resources.displayMetrics.density
        val padding = (16 * density).toInt()
        val textView = TextView(context).apply {
            // Html.fromHtml treats a raw newline as a space, so line breaks in the text must be
            // written as HTML tags.
            this.text = Html.fromHtml(text)
            setTextColor(Color.WHITE)
            textSize = 16F
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = 8 * density
            }
        }
        // The toast is built on the application context, while the TextView keeps the caller's
        // context; the custom view replaces the default toast layout.
        Toast(context.applicationContext).apply {
            view = textView
            duration = Toast.LENGTH_SHORT
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }
}

/*
 * Builds the bar in code instead of XML: three TextViews are created, filled from the
 * SimpleTitleView styleable attributes, and placed in the FrameLayout by gravity alone. The left
 * one finishes the host Activity, and the right one runs whatever callback setOnRightClick last
 * supplied.
 */
package com.evvevia.chatframework.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.evvevia.R

/**
 * The title bar of the chat library's screens: a back arrow that closes the screen, the title, and a
 * right-hand text whose click the screen sets with [setOnRightClick].
 */
class SimpleTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val left = TextView(context)
    private val titleView = TextView(context)
    private val right = TextView(context)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SimpleTitleView)
        // A missing leftText attribute falls back to "<". The title and rightText attributes have
        // no fallback, so when absent they read as null and show as empty text.
        left.text = a.getString(R.styleable.SimpleTitleView_leftText) ?: "<"
        titleView.text = a.getString(R.styleable.SimpleTitleView_title)
        right.text = a.getString(R.styleable.SimpleTitleView_rightText)
        // All three attributes must be read before this call, because a recycled TypedArray must
        // not be used again.
        a.recycle()
        addView(left, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(right, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL))
        // When the context is not itself an Activity, for example a wrapped context, the as? cast
        // gives null and the click does nothing.
        left.setOnClickListener { (context as? Activity)?.finish() }
    }

    fun setOnRightClick(click: () -> Unit) {
        // Each call replaces the previous listener. The right text ignores clicks until this is
        // called once.
        right.setOnClickListener { click() }
    }
}

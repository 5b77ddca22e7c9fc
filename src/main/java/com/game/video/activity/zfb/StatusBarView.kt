package com.game.video.activity.zfb

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Empty view as tall as the system status bar, so a page drawn under the transparent status bar
 * (BaseActivity.setStatusBarTransparent) starts its content below it.
 */
class StatusBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), statusBarHeight())
    }

    private fun statusBarHeight(): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}

/*
 * A ViewPager that returns false from both touch handlers, so it never intercepts or consumes
 * touches and swiping never changes pages. Only code can change the page.
 */
package com.game.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}

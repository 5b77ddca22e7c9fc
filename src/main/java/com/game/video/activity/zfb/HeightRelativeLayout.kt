package com.game.video.activity.zfb

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.game.video.R

/**
 * RelativeLayout whose height is fixed by the `layoutHeight` attribute (the sign button of the
 * Alipay-style page, sized to its background image); without it, it measures like a RelativeLayout.
 */
class HeightRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val layoutHeight: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.HeightRelativeLayout)
        layoutHeight = a.getDimensionPixelSize(R.styleable.HeightRelativeLayout_layoutHeight, 0)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (layoutHeight > 0) {
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(layoutHeight, View.MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}

package com.game.video.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import com.game.video.R
import kotlin.math.cos
import kotlin.math.sin

/**
 * The frame of the fragment turntable (碎片转盘): a rim in LPLBgColor with lights alternating
 * LPLColor1/LPLColor2 (R.styleable.LuckPanLayot) and a pointer at the top, drawn over its
 * children. rotate turns the RotatePan child some laps and stops with sector pos + 1 under the
 * pointer (its caller passes the hit's index less one; taken modulo the sector count), the lights
 * changing every delayTime ms meanwhile; then the animation end listener is called. The spin is a
 * ValueAnimator, so it runs on the main looper's frames.
 */
class LuckPanLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val bgColor: Int
    private val lightColor1: Int
    private val lightColor2: Int
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pointer = Path()
    private var lightsSwapped = false
    private var animator: ValueAnimator? = null
    private var animationEndListener: (() -> Unit)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LuckPanLayot)
        bgColor = a.getColor(R.styleable.LuckPanLayot_LPLBgColor, Color.parseColor("#FFE5403A"))
        lightColor1 = a.getColor(R.styleable.LuckPanLayot_LPLColor1, Color.WHITE)
        lightColor2 = a.getColor(R.styleable.LuckPanLayot_LPLColor2, Color.parseColor("#FFFFD54F"))
        a.recycle()
    }

    fun setAnimationEndListener(listener: () -> Unit) {
        animationEndListener = listener
    }

    fun rotate(pos: Int, delayTime: Int) {
        val pan = (0 until childCount).map { getChildAt(it) }.filterIsInstance<RotatePan>().firstOrNull() ?: return
        val sweep = 360f / pan.count.coerceAtLeast(1)
        val from = pan.rotation
        // The caller (LuckPanDialog) passes the hit's index less one: turned clockwise by -(pos + 1) sectors
        // (mod 360), sector pos + 1 sits under the pointer.
        val delta = ((-(pos + 1) * sweep).mod(360f) - from.mod(360f)).mod(360f)
        animator?.cancel()
        animator = ValueAnimator.ofFloat(from, from + LAPS * 360f + delta).apply {
            duration = DURATION
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                pan.rotation = it.animatedValue as Float
                val swapped = it.currentPlayTime / delayTime.coerceAtLeast(1) % 2 == 1L
                if (swapped != lightsSwapped) {
                    lightsSwapped = swapped
                    invalidate()
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                private var canceled = false

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!canceled) animationEndListener?.invoke()
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val radius = minOf(width, height) / 2f
        val rim = radius / 12f
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = rim
        paint.color = bgColor
        canvas.drawCircle(cx, cy, radius - rim / 2, paint)
        paint.style = Paint.Style.FILL
        for (i in 0 until LIGHTS) {
            val angle = Math.toRadians(i * 360.0 / LIGHTS)
            paint.color = if ((i % 2 == 0) != lightsSwapped) lightColor1 else lightColor2
            canvas.drawCircle(
                cx + ((radius - rim / 2) * sin(angle)).toFloat(),
                cy - ((radius - rim / 2) * cos(angle)).toFloat(),
                rim / 3, paint
            )
        }
        pointer.reset()
        pointer.moveTo(cx - rim, cy - radius + rim / 2)
        pointer.lineTo(cx + rim, cy - radius + rim / 2)
        pointer.lineTo(cx, cy - radius + rim * 2.5f)
        pointer.close()
        paint.color = bgColor
        canvas.drawPath(pointer, paint)
    }

    private companion object {
        const val LAPS = 6
        const val DURATION = 4000L
        const val LIGHTS = 16
    }
}

package com.game.video.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.game.video.R

/**
 * The pan of the fragment turntable (碎片转盘) that LuckPanLayout turns: one sector per prize,
 * clockwise from the top, each with its name and picture. Sector colors alternate LPColor1 and
 * LPColor2 (LPColor3 for the last one of an odd count); LPTextColor and LPTextSize style the names
 * (R.styleable.LuckPan).
 */
class RotatePan @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val color1: Int
    private val color2: Int
    private val color3: Int
    private val names = ArrayList<String>()
    private val bitmaps = ArrayList<Bitmap>()
    private val sectorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val oval = RectF()
    private val bitmapRect = Rect()

    /** Number of sectors. */
    val count: Int
        get() = names.size

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LuckPan)
        color1 = a.getColor(R.styleable.LuckPan_LPColor1, Color.parseColor("#FFFFF1D6"))
        color2 = a.getColor(R.styleable.LuckPan_LPColor2, Color.parseColor("#FFFFD98A"))
        color3 = a.getColor(R.styleable.LuckPan_LPColor3, Color.parseColor("#FFFFE6B0"))
        textPaint.color = a.getColor(R.styleable.LuckPan_LPTextColor, Color.parseColor("#FFE5403A"))
        textPaint.textSize = a.getDimension(
            R.styleable.LuckPan_LPTextSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
        )
        a.recycle()
    }

    /** The prizes, clockwise from the top: names[i] and bitmaps[i] go to sector i. */
    fun setDatas(names: List<String>, bitmaps: List<Bitmap>) {
        this.names.clear()
        this.names.addAll(names)
        this.bitmaps.clear()
        this.bitmaps.addAll(bitmaps)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (names.isEmpty()) return
        val cx = width / 2f
        val cy = height / 2f
        val radius = minOf(width, height) / 2f
        val sweep = 360f / names.size
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        names.forEachIndexed { i, name ->
            sectorPaint.color = when {
                names.size % 2 == 1 && i == names.size - 1 -> color3
                i % 2 == 0 -> color1
                else -> color2
            }
            // Sector i is centred on the top when the pan is turned back by i sectors.
            canvas.drawArc(oval, -90f - sweep / 2 + i * sweep, sweep, true, sectorPaint)
            canvas.save()
            canvas.rotate(i * sweep, cx, cy)
            canvas.drawText(name, cx, cy - radius * 0.72f, textPaint)
            bitmaps.getOrNull(i)?.let {
                val half = (radius * 0.13f).toInt()
                val top = (cy - radius * 0.6f).toInt()
                bitmapRect.set(cx.toInt() - half, top, cx.toInt() + half, top + half * 2)
                canvas.drawBitmap(it, null, bitmapRect, null)
            }
            canvas.restore()
        }
    }
}

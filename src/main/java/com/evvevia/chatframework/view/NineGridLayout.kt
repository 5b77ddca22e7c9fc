/*
 * Builds one ImageView per file in setUrlList and places them with its own measure and layout:
 * squares three to a row, or one square two thirds wide for a single picture or a video.
 * setIsShowAll and setIsVideo take effect only on the next setUrlList, so they must be called
 * before it.
 */
package com.evvevia.chatframework.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.evvevia.chatframework.base.dp2
import com.evvevia.chatframework.bean.ForumFileBean

/**
 * The pictures of a forum post in a grid of three columns (nine at most), or one large cover for a video.
 */
class NineGridLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    private var showAll = true
    private var isVideo = false
    private var urls: List<ForumFileBean> = emptyList()
    private val spacing = 4.dp2

    /** The height the grid needs for the current list, 0 with no files. */
    var nineLayoutHeight = 0
        private set

    fun setIsShowAll(showAll: Boolean) {
        this.showAll = showAll
    }

    fun setIsVideo(isVideo: Boolean) {
        this.isVideo = isVideo
    }

    fun setUrlList(list: List<ForumFileBean>) {
        // At most nine files, or three when not showing all; further files are dropped.
        urls = list.take(if (showAll) 9 else 3)
        removeAllViews()
        urls.forEach { file ->
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            // For a video the URL gets an image-processing query, so Glide loads a still frame
            // instead of the file.
            val url = if (isVideo) file.url + "?spm=qipa250&x-oss-process=video/snapshot,t_3000,f_jpg,w_200,h_400,m_fast" else file.url
            Glide.with(image).load(url).into(image)
            addView(image)
        }
        // Worked from screen width less padding, not the measured width; e.g. width 1080 and
        // spacing 12 give cells of 352, and five files need two rows, 2 * 364 = 728.
        val width = resources.displayMetrics.widthPixels - paddingLeft - paddingRight
        nineLayoutHeight = when {
            urls.isEmpty() -> 0
            isVideo || urls.size == 1 -> width * 2 / 3
            else -> (urls.size + 2) / 3 * (cell(width) + spacing)
        }
    }

    private fun cell(width: Int) = (width - 2 * spacing) / 3

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val size = if (isVideo || childCount == 1) width * 2 / 3 else cell(width)
        for (i in 0 until childCount) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY))
        }
        // Each row counts one spacing below it, so the last row leaves a gap at the bottom.
        val rows = if (isVideo || childCount == 1) childCount else (childCount + 2) / 3
        setMeasuredDimension(width, rows * (size + spacing))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Index i goes to column i % 3 and row i / 3; e.g. i = 4 sits in column 1 of row 1.
            val left = i % 3 * (child.measuredWidth + spacing)
            val top = i / 3 * (child.measuredHeight + spacing)
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        }
    }
}

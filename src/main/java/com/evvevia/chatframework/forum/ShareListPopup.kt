/*
 * Builds a full-width bottom sheet whose RecyclerView lists the boxes through ShareListAdapter,
 * and taps go to the caller's listener. showPopupWindow measures the content before showing it, so
 * the sheet's height can be capped.
 */
package com.evvevia.chatframework.forum

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvevia.R
import com.evvevia.chatframework.adapter.ShareListAdapter
import com.evvevia.chatframework.bean.BoxListBean

/**
 * Bottom sheet listing the boxes a post can share; no taller than [maxHeight] (0: as tall as its list).
 */
class ShareListPopup(
    private val activity: Activity,
    list: List<BoxListBean>,
    listener: ShareListAdapter.OnItemClickListener
) : PopupWindow(LayoutInflater.from(activity).inflate(R.layout.popup_share_list, null),
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    /**
     * Read when showPopupWindow runs, so it must be set before that call.
     */
    var maxHeight = 0

    init {
        setBackgroundDrawable(ColorDrawable(0))
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = ShareListAdapter(list, listener)
    }

    fun showPopupWindow() {
        val width = activity.resources.displayMetrics.widthPixels
        // Measuring at the screen width with no height limit gives the list's full height, for
        // example 1200 px.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        // The cap applies only when it is positive and smaller than the content. maxHeight 800
        // against 1200 measured gives 800; 0, or 1500 against 1200, leaves WRAP_CONTENT.
        height = if (maxHeight in 1 until contentView.measuredHeight) maxHeight else ViewGroup.LayoutParams.WRAP_CONTENT
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }
}

/*
 * Shows a full-width bottom sheet with three choices. A tap on shoot or album closes the sheet and
 * then reports the choice to the AlbumListener; cancel only closes it.
 */
package com.evvevia.chatframework.forum

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.evvevia.R

/**
 * Bottom sheet of the publish screen's "+": shoot with the camera, pick from the album, or cancel.
 */
class AlbumPopup(private val activity: Activity, private val listener: AlbumListener) :
    PopupWindow(LayoutInflater.from(activity).inflate(R.layout.popup_album, null), ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    interface AlbumListener {
        fun onShot()
        fun onAlbum()
    }

    init {
        // A background drawable, here a transparent one, lets the focusable popup close on an
        // outside tap or the back key without drawing a backdrop.
        setBackgroundDrawable(ColorDrawable(0))
        // dismiss runs before the callback, so whatever the listener opens starts with the sheet
        // already gone.
        contentView.findViewById<View>(R.id.tv_shot).setOnClickListener { dismiss(); listener.onShot() }
        contentView.findViewById<View>(R.id.tv_album).setOnClickListener { dismiss(); listener.onAlbum() }
        contentView.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }

    fun showPopupWindow() {
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }
}

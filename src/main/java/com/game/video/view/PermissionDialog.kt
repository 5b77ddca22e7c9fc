/*
 * Shows a bottom sheet built from the permission_apply_dialog layout and reports which of its two
 * buttons was tapped through a Boolean callback.
 */
package com.game.video.view

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.game.video.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class PermissionDialog(context: Context) : BottomSheetDialog(context, R.style.BottomSheetDialog){

    /**
     * Must be set through setListener before either button is tapped, because reading an unset
     * lateinit property throws.
     */
    private lateinit var listener: (Boolean) -> Unit

    init {
        // The content view is set here, before onCreate runs, so the findViewById calls in
        // onCreate can find both buttons.
        setContentView(R.layout.permission_apply_dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.btn_cancel)!!.setOnClickListener {
            listener.invoke(false)
            dismiss()
        }
        // This button only reports true and does not dismiss the sheet, so closing it is left to
        // the listener.
        findViewById<TextView>(R.id.btn_ok)!!.setOnClickListener {
            listener.invoke(true)
        }
    }

    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }
}

/*
 * Shows a centred, bold title row whose TextView is built in code rather than inflated, so that
 * convert can cast itemView straight to TextView.
 */
package com.game.video.ui.dialog.binder

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TitleViewBinder : BaseItemBinder<Int, BaseViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val title = TextView(parent.context)
        title.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            textSize = 18f
            setTextColor(Color.parseColor("#763E2A"))
            gravity = Gravity.CENTER
            typeface = Typeface.DEFAULT_BOLD
        }
        return BaseViewHolder(title)
    }

    /**
     * data is a string resource id, so setText(Int) looks it up in resources, and a number that is
     * not a valid id throws Resources.NotFoundException when the row is bound.
     */
    override fun convert(holder: BaseViewHolder, data: Int) {
        (holder.itemView as TextView).setText(data)
    }
}

/*
 * Binds a list of red packages in which each Int marks a state. A value of 0 shows an opened box
 * with its hint visible and the item disabled. Any other value shows a closed, clickable box with
 * the hint hidden.
 */
package com.game.video.activity.snatch

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.video.R

class SnatchRedPackageAdapter :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_snatch_red_package, null) {


    override fun convert(holder: BaseViewHolder, item: Int) {
        val ivImage = holder.getView<ImageView>(R.id.iv_image)
        if (item == 0) {
            Glide.with(ivImage).load(R.mipmap.icon_redbox_open).into(ivImage)
            holder.setGone(R.id.tv_hint, false)
            // A disabled item view ignores taps, so an opened box cannot be picked again.
            holder.itemView.isEnabled = false
        } else {
            Glide.with(ivImage).load(R.mipmap.icon_redbox_close).into(ivImage)
            holder.setGone(R.id.tv_hint, true)
            holder.itemView.isEnabled = true
        }
    }
}

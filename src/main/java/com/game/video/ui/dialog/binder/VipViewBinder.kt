/*
 * Shows one Equity per row. convert uses Glide to load the Equity's icon, cropped to a circle,
 * into iv_icon, and writes its title to tv_name. Glide.with is given the ImageView, so each
 * request follows that view's lifecycle, and when a row is recycled its new load replaces the
 * earlier one.
 */
package com.game.video.ui.dialog.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.video.R
import com.game.video.bean.Equity

class VipViewBinder : BaseItemBinder<Equity, BaseViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.binder_view_vip, parent, false)
        )
    }

    override fun convert(holder: BaseViewHolder, data: Equity) {
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        Glide.with(ivIcon)
            .load(data.icon)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(ivIcon)
        holder.setText(R.id.tv_name, data.title)
    }
}

/*
 * Lists Equity entries, each as a circle-cropped icon loaded through Glide plus a title. setData
 * swaps the list reference and redraws every row.
 */
package com.game.video.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.game.video.R
import com.game.video.bean.Equity

class VipDialogAdapter : RecyclerView.Adapter<VipDialogAdapter.VipDialogVH>() {
    private var list: MutableList<Equity> = mutableListOf()
    fun setData(list: MutableList<Equity>) {
        // The list is held by reference, not copied, so later changes by the caller appear only
        // after another notify call.
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): VipDialogVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.vip_dialog_list_item, parent, false)
        return VipDialogVH(view)
    }

    override fun onBindViewHolder(holder: VipDialogVH, position: Int) {
        // Glide cancels any earlier load on this ImageView before starting, so a recycled row does
        // not receive the previous item's icon.
        Glide.with(holder.iv_icon.context)
            .load(list[position].icon)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(holder.iv_icon)
        holder.tv_name.text = list[position].title

    }

    override fun getItemCount(): Int {
        return list.size
    }

    class VipDialogVH(view: View) : RecyclerView.ViewHolder(view) {
        val iv_icon = view.findViewById<ImageView>(R.id.iv_icon)
        val tv_name = view.findViewById<TextView>(R.id.tv_name)
    }
}

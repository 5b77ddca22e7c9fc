/*
 * Lists Equity entries with icon, title and description, collapsed to the first six unless isShow
 * is true. Tapping a row opens its redirectUrl in WebViewActivity, started from the held Activity.
 * setData and setShowCount each change one input of getItemCount and then redraw all rows.
 */
package com.game.video.adapter

import android.app.Activity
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
import com.game.video.activity.WebViewActivity
import com.game.video.bean.Equity

class VipEquityAdapter(var activity: Activity) : RecyclerView.Adapter<VipEquityAdapter.VipDialogVH>() {
    var list: List<Equity> = listOf()
    /**
     * When false, at most six rows show; when true, the full list shows.
     */
    var isShow: Boolean = false
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): VipDialogVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.vip_equity_dialog_list_item, parent, false)
        return VipDialogVH(view)
    }

    override fun onBindViewHolder(holder: VipDialogVH, position: Int) {
        val equity = list[position]
        holder.itemView.setOnClickListener {
            // An empty redirectUrl makes the tap do nothing. The listener is replaced on each
            // bind, so a recycled row never opens another item's link.
            if (equity.redirectUrl != "") {
                WebViewActivity.start(activity,equity.title,equity.redirectUrl)
            }
        }
        holder.tv_tips.text = equity.des
        holder.tv_name.text = equity.title
        Glide.with(holder.iv_icon.context)
            .load(equity.icon)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(holder.iv_icon)
    }

    override fun getItemCount(): Int {
        // For a list of 10 this gives 6 rows when collapsed and 10 when expanded; a list of 4
        // shows 4 either way.
        return if (isShow)
            list.size
        else if (list.size > 6)
            6
        else
            list.size

    }

    fun setShowCount(isShow: Boolean) {
        this.isShow = isShow
        notifyDataSetChanged()
    }
    fun setData(list: List<Equity>) {
        this.list = list
        notifyDataSetChanged()
    }

    class VipDialogVH(view: View) : RecyclerView.ViewHolder(view) {
        val iv_icon = view.findViewById<ImageView>(R.id.iv_icon)
        val tv_name = view.findViewById<TextView>(R.id.tv_name)
        val tv_tips = view.findViewById<TextView>(R.id.tv_tips)
    }
}

/*
 * Renders a ranking of users. setData replaces the backing list and redraws. Each bind shows the
 * 1-based rank, a badge chosen by position, a circle-cropped avatar loaded through Glide, the
 * nickname and the amount. The displayed rank is simply list order.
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
import com.game.video.bean.User

class RankingListAdapter : RecyclerView.Adapter<RankingListAdapter.RankingListViewHolder>() {

    private var userList = mutableListOf<User>()

    fun setData(list: MutableList<User>) {
        // When a different list arrives, the old one is emptied in place before the reference is
        // replaced, so any holder of the old list sees it cleared. Passing the same instance skips
        // the clear, which would otherwise wipe the incoming data.
        if (userList !== list) userList.clear()
        userList = list
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingListViewHolder {
        val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.ranking_list_item_view, parent, false)
        return RankingListViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: RankingListViewHolder, position: Int) {
        val user = userList[position]
        holder.tvRanking.text = "${position + 1}"
        // Positions 0, 1 and 2 get distinct badges, and every index from 3 on shares one. Setting
        // a background on each bind also resets recycled views.
        when (position) {
            0 -> {
                holder.tvRanking.setBackgroundResource(R.mipmap.icon_ranking_one)
            }
            1 -> {
                holder.tvRanking.setBackgroundResource(R.mipmap.icon_ranking_two)
            }
            2 -> {
                holder.tvRanking.setBackgroundResource(R.mipmap.icon_ranking_three)
            }
            else -> {
                holder.tvRanking.setBackgroundResource(R.mipmap.icon_ranking_other)
            }
        }
        // A black placeholder shows until the avatar loads. Glide binds the request to the view,
        // so a recycled row drops its earlier image load.
        Glide.with(holder.ivHead.context)
            .load(user.avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.color.black)
            .into(holder.ivHead)

        holder.tvName.text = user.nickname
        // amount is inserted as-is, with no rounding or formatting.
        holder.tvRedCount.text = "${user.amount}元"
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    class RankingListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvRanking = view.findViewById<TextView>(R.id.tv_ranking)
        val ivHead = view.findViewById<ImageView>(R.id.iv_head)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val tvRedCount = view.findViewById<TextView>(R.id.tv_red_count)


    }
}

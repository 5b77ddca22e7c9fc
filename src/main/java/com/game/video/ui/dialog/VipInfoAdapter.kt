/*
 * Feeds a RecyclerView a fixed list of six VIP benefit rows, each pairing a label with an icon
 * resource. The item count equals the list size, and each bind copies the pair at that position
 * into the row's icon and text.
 */
package com.game.video.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.game.video.R

class VipInfoAdapter : RecyclerView.Adapter<VipInfoAdapter.VH>() {


    /**
     * Each pair holds the label first and the drawable id second; adding a pair adds a row with no
     * other change.
     */
    val datas = listOf(
        "所有题库免费解锁" to R.mipmap.icon_sign_right,
        "免广告打扰" to R.mipmap.icon_sign_right,
        "海量题库" to R.mipmap.icon_sign_right,
        "VIP题库实时更新" to R.mipmap.icon_sign_right,
        "专属缓存" to R.mipmap.icon_sign_right,
        "专属客服" to R.mipmap.icon_sign_right
    )

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): VH {
        // Passing null as parent means the item root's layout_* attributes are not applied.
        val its = LayoutInflater.from(group.context).inflate(R.layout.item_vip_info, null)
        return VH(its)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val itemData = datas[position]
        holder.iv_icon.setImageResource(itemData.second)
        holder.tv_txt.setText(itemData.first)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        val iv_icon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tv_txt: TextView = itemView.findViewById(R.id.tv_txt)
    }

}

/*
 * Sizes a list of item_withdraw_everyday rows by the length of a string list and binds no content,
 * so the strings matter only through their count.
 */
package com.game.video.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.game.video.R

class WithdrawEverdayAdapter : RecyclerView.Adapter<WithdrawEverdayAdapter.VH>(){
    private var datas: List<String> = mutableListOf()


    fun setNewDatas(datas: List<String>) {
        // Replaces the held reference without copying and redraws all rows. A later change in the
        // caller's list size needs another notify before the row count follows it.
        this.datas = datas
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): VH {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_withdraw_everyday, parent, false)
        return VH(inflate)

    }

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: VH, position: Int) {

    }

    class VH(view: View) : RecyclerView.ViewHolder(view){

    }
}

/*
 * Sizes a list of item_red_boxs rows from a string list. The strings themselves are never bound,
 * so only their count matters.
 */
package com.game.video.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.game.video.R

class RedBoxsAdapter : RecyclerView.Adapter<RedBoxsAdapter.VH>(){
    private var datas: MutableList<String> = mutableListOf()


    fun setData(list: MutableList<String>) {
        // Empties the previously held list in place when a different list arrives. Handing back
        // the same instance leaves it intact, since clearing it would also wipe the incoming data.
        if (datas !== list) datas.clear()
        this.datas = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): VH {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_red_boxs, parent, false)
        return VH(inflate)

    }

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: VH, position: Int) {

    }

    class VH(view: View) : RecyclerView.ViewHolder(view){

    }
}

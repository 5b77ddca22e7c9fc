/*
 * Inflates new_user_fragment_list_item for a fixed seven rows and binds nothing, so every row
 * shows its layout exactly as inflated.
 */
package com.game.video.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.game.video.R

class NewUserFragmentAdapter : RecyclerView.Adapter<NewUserFragmentAdapter.NewUserFragmentVH>() {
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): NewUserFragmentVH {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.new_user_fragment_list_item, parent, false)
        return NewUserFragmentVH(inflate)
    }

    override fun getItemCount(): Int {
        // The count does not depend on any data, so changing the number of rows means changing
        // this literal.
        return 7
    }

    override fun onBindViewHolder(holder: NewUserFragmentVH, position: Int) {

    }
    class NewUserFragmentVH(view: View) : RecyclerView.ViewHolder(view){


    }
}

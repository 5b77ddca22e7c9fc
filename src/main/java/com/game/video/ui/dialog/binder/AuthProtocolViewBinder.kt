/*
 * Shows a pair of strings in the binder_view_auth_protocol row of a multi-type list adapter, with
 * the first string as the title and the second as the agreement body.
 */
package com.game.video.ui.dialog.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.video.R

class AuthProtocolViewBinder : BaseItemBinder<Pair<String, String>, BaseViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflating with attachToRoot false leaves adding the row to the RecyclerView.
        return BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.binder_view_auth_protocol,
                parent,
                false
            )
        )
    }

    override fun convert(holder: BaseViewHolder, data: Pair<String, String>) {
        holder.setText(R.id.tv_agreement_title, data.first).setText(R.id.tv_agreement, data.second)
    }
}

package com.evvevia.chatframework.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evvevia.BR

/**
 * A list of [data] in rows of one data-binding layout: each row gets its item as the `item` variable, then the
 * screen's [onBind] block.
 */
open class BaseAdapter<T, B : ViewDataBinding>(private val layoutId: Int, val data: ArrayList<T>) :
    RecyclerView.Adapter<BaseAdapter.Holder<B>>() {

    class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    private var bind: ((B, Int, T) -> Unit)? = null

    fun onBind(block: (binding: B, position: Int, data: T) -> Unit) {
        bind = block
    }

    /** Replaces the rows (page 1). */
    fun setList(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /** Appends a page. */
    fun addList(list: List<T>) {
        val start = data.size
        data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<B> =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder<B>, position: Int) {
        holder.binding.setVariable(BR.item, data[position])
        holder.binding.executePendingBindings()
        bind?.invoke(holder.binding, position, data[position])
    }
}

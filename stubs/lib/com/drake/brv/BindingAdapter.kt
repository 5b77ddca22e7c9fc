// Stand-in for com.drake.brv.BindingAdapter (BRV 1.3.x, a RecyclerView adapter DSL with data
// binding), written from the app's callers: addType<M>(layout) / addType<M> { layout },
// onBind { }, onClick(ids) { } and id.onClick { } with a BindingViewHolder receiver,
// models, getModel<M>(position), and on the holder findView<V>(id), getModel<M>(), modelPosition.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class to the function giving its layout, in the order the types were added. */
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, () -> Int>()

    private var onBindBlock: (BindingViewHolder.() -> Unit)? = null

    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.() -> Unit>()

    /** The rows shown, one per model; setting it refreshes the list. */
    var models: List<Any?>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** Rows whose model is an [M] use the layout [layout]. */
    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    /** Rows whose model is an [M] use the layout [block] returns. */
    inline fun <reified M> addType(noinline block: () -> Int) {
        typePool[M::class.java] = block
    }

    /** Runs [block] each time a row is bound, after its model is set. */
    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBindBlock = block
    }

    /** Runs [block] when a view with one of [ids] in a row is clicked. */
    fun onClick(@IdRes vararg ids: Int, block: BindingViewHolder.() -> Unit) {
        for (id in ids) clickListeners[id] = block
    }

    /** Runs [block] when the view with this id in a row is clicked. */
    fun @receiver:IdRes Int.onClick(block: BindingViewHolder.() -> Unit) {
        clickListeners[this] = block
    }

    /** The model at [position] of [models]. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = models!![position] as M

    override fun getItemCount(): Int = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models!![position]
            ?: throw IllegalStateException("BindingAdapter: the model at $position is null")
        val layout = typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw IllegalStateException("BindingAdapter: no addType for ${model.javaClass.name}")
        return layout()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        for ((id, block) in clickListeners) {
            itemView.findViewById<View>(id)?.setOnClickListener { block(holder) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(models!![position])
        onBindBlock?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /** The data binding of the row when its layout is a data binding layout, else null. */
        private val rowDataBinding: ViewDataBinding? =
            (itemView.tag as? String)?.takeIf { it.startsWith("layout/") }
                ?.let { DataBindingUtil.bind<ViewDataBinding>(itemView) }

        private var boundModel: Any? = null

        /** The index in [models] of the model this row shows. */
        val modelPosition: Int
            get() = layoutPosition

        internal fun bind(model: Any?) {
            boundModel = model
            rowDataBinding?.let {
                // The app's item layouts declare the model as variable "m".
                it.setVariable(com.evvevia.BR.m, model)
                it.executePendingBindings()
            }
        }

        /** The model this row was last bound to. */
        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = boundModel as M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)
            ?: throw IllegalStateException("BindingViewHolder: no view with id $id in this row")
    }
}

// Stand-in for com.drake.brv.utils (BRV 1.3.x RecyclerView extensions), written from the app's
// callers: RecyclerView.setup { } returning the BindingAdapter, and var RecyclerView.models.
package com.drake.brv.utils

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

/** Makes a BindingAdapter, configures it with [block] and sets it as this list's adapter. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

/** The models of this list's BindingAdapter (set up with [setup] first). */
var RecyclerView.models: List<Any?>?
    get() = requireBindingAdapter().models
    set(value) {
        requireBindingAdapter().models = value
    }

internal fun RecyclerView.requireBindingAdapter(): BindingAdapter =
    adapter as? BindingAdapter
        ?: throw IllegalStateException("RecyclerView has no BindingAdapter; call setup first")

// Stand-in for com.drake.brv.utils.setModels (BRV 1.3.x), written from the app's callers, which
// import it as a function: rv.setModels(list). It lives in its own file so that its JVM method
// does not clash with the setter of var RecyclerView.models (RecyclerUtils.kt).
package com.drake.brv.utils

import androidx.recyclerview.widget.RecyclerView

/** Replaces the models of this list's BindingAdapter, like `models = list`. */
fun RecyclerView.setModels(models: List<Any?>?) {
    requireBindingAdapter().models = models
}

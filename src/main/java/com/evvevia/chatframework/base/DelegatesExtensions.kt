/*
 * Provides Kotlin extensions for DataBinding inflation tied to a lifecycle owner, dp-to-pixel
 * conversion using the system display metrics, and AutoDispose binding of RxJava Observables that
 * disposes on ON_DESTROY.
 */
package com.evvevia.chatframework.base

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable

/**
 * attachToParent defaults to true only when a parent is passed. The binding's lifecycleOwner is
 * the fragment itself, not its view lifecycle owner.
 */
fun <T : ViewDataBinding> Fragment.getDataBinding(id: Int, parent: ViewGroup? = null, attachToParent: Boolean = parent != null): T {
    return DataBindingUtil.inflate<T>(LayoutInflater.from(context), id, parent, attachToParent).apply {
        lifecycleOwner = this@getDataBinding
    }
}

/**
 * AppCompatActivity DataBinding
 */
fun <T : ViewDataBinding> AppCompatActivity.getDataBinding(id: Int, parent: ViewGroup? = null, attachToParent: Boolean = parent != null): T {
    return DataBindingUtil.inflate<T>(this.layoutInflater, id, parent, attachToParent).apply {
        lifecycleOwner = this@getDataBinding
    }
}

/**
 * Uses system display metrics rather than the app's resources. For example, 2.dp at density 3
 * gives 6f.
 */
val Number.dp: Float get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)

/**
 * Truncates toward zero. For example, 1.5 at density 1.5 gives 2.25, which becomes 2.
 */
val Number.dp2: Int get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()

val Float.dp: Float get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

/**
 * For an Int receiver this is more specific than Number.dp, so it wins and returns Int. For
 * example, 3.dp at density 2.75 gives 8.25, which becomes 8.
 */
val Int.dp: Int get() = this.toFloat().dp.toInt()

/**
 * AutoDispose
 * 在生命周期 ON_DESTROY 时自动取消订阅
 *
 * @param lo LifecycleOwner
 */
fun <T> Observable<T>.bindingLifecycle(lo: LifecycleOwner): ObservableSubscribeProxy<T> = `as`(AutoDispose.autoDisposable<T>(AndroidLifecycleScopeProvider.from(lo, Lifecycle.Event.ON_DESTROY)))

/**
 * Same as the LifecycleOwner overload, but takes the Lifecycle directly. Disposal still happens at
 * ON_DESTROY.
 */
fun <T> Observable<T>.bindingLifecycle(lo: Lifecycle): ObservableSubscribeProxy<T> = `as`(AutoDispose.autoDisposable<T>(AndroidLifecycleScopeProvider.from(lo, Lifecycle.Event.ON_DESTROY)))

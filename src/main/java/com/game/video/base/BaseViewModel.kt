/*
 * Base ViewModel that owns a main-thread coroutine job and a collection of Rx subscriptions, both
 * ended in onCleared. Loading, done and failure events go to callBack; while it is null they are
 * dropped.
 */
package com.game.video.base

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

abstract class BaseViewModel : ViewModel(), CoroutineScope {
    var callBack: BaseViewModelCallBack? = null
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    var job: CompletableJob = Job()
    private val subscriptions = CompositeSubscription()
    /**
     * Upstream work runs on the io scheduler and results arrive on the Android main thread.
     */
    fun <T> subOnIoThread(observable: Observable<T>): Observable<T> {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Added subscriptions are unsubscribed together when the ViewModel is cleared.
     */
    fun addSubscription(subscription: Subscription) {
        subscriptions.add(subscription)
    }

    fun onDone() {
        callBack?.onDone()
    }

    fun onFailed(msg: String = "") {
        callBack?.onFailed(msg)
    }

    fun showLoading(msg:String) {
        callBack?.onShowLoading(msg)
    }

    fun dismissLoading(){
        callBack?.onDismissLoading()
    }

    override fun onCleared() {
        // clear unsubscribes every subscription but keeps the composite usable.
        subscriptions.clear()
        job.cancel()
    }
}

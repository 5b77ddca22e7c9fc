/*
 * Two Rx helpers: one moves an Observable's work onto the IO scheduler with results on the Android
 * main thread, the other hands a Subscription to a BaseViewModel.
 */
package com.game.video.base

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

fun <T> Observable<T>.subOnIoThread(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())


fun Subscription.addSubscription(baseViewModel: BaseViewModel) {
    baseViewModel.addSubscription(this)
}

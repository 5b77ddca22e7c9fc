/*
 * Receiver for the completion, failure and loading events that BaseViewModel forwards.
 */
package com.game.video.base

interface BaseViewModelCallBack {
    fun onDone()
    fun onFailed(msg: String = "")
    fun onShowLoading(msg:String)
    fun onDismissLoading()
}

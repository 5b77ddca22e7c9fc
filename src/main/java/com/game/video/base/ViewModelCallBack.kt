/*
 * Implements the loading, failure and done callbacks as empty no-ops, so subclasses override only
 * the ones they need.
 */
package com.game.video.base

open class ViewModelCallBack : BaseViewModelCallBack {
    override fun onShowLoading(msg: String) {

    }

    override fun onDismissLoading() {

    }

    override fun onFailed(msg: String) {

    }

    override fun onDone() {
    }
}

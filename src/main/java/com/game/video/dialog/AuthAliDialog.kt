/*
 * Shows a centered dialog with the in-out transition, a tips text and an enter button. The button
 * runs the registered callback, or runs the aws request path itself when no callback is set.
 * setTips must be called before the view is built, because tips is copied into tvAuthTips only in
 * initView.
 */
package com.game.video.dialog

import android.view.Gravity
import android.view.View
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogAlipayAuth1Binding
import com.game.video.http.aws
import com.game.video.utils.As

class AuthAliDialog : BaseDialogFragment<DialogAlipayAuth1Binding>() {
    private var onAuthCallback: (() -> Unit)? = null
    private var tips: String = ""

    fun setAuthCallback(onAuthCallback: () -> Unit) {
        this.onAuthCallback = onAuthCallback
    }

    override fun getLayoutId() = R.layout.dialog_alipay_auth1

    override fun getTransAnimationStyle() = R.style.dialog_ani_trans_in_out

    override fun gravity(): Int = Gravity.CENTER

    override fun initView(v: View) {
        with(binding) {
            btnEnter.setOnClickListener {
                // invoke() returns Unit, which is non-null, so awss runs only when no callback has
                // been registered.
                onAuthCallback?.invoke() ?: awss()
            }
            btnClose.setOnClickListener { dismiss() }
            tvAuthTips.text = tips
        }
    }

    /**
     * The aws block receives a result whose authUrl is passed with this dialog's context to As.s2.
     * The dialog closes only inside that block, so it stays open until a result arrives.
     */
    fun awss() {
        this@AuthAliDialog.aws {
            As.s2(it.authUrl, requireContext())
            dismiss()
        }
    }

    fun setTips(tips: String) {
        this.tips = tips
    }
}

/*
 * Shows a centered dialog that only supplies its layout and the in-out transition style. initView
 * adds no handlers, so any behavior comes from the layout and BaseDialogFragment.
 */
package com.game.video.dialog

import android.view.Gravity
import android.view.View
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogAutoWithdrawBinding

class AutoWithdrawDialog : BaseDialogFragment<DialogAutoWithdrawBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_auto_withdraw
    }

    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun initView(v: View) {
    }
}

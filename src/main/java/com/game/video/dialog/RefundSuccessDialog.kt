/*
 * Shows the refund-success layout full screen and centered, with the shared transition style. Its
 * only wiring is tvKnow, which dismisses the dialog.
 */
package com.game.video.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogRefundSuccessBinding

class RefundSuccessDialog: BaseDialogFragment<DialogRefundSuccessBinding>() {
    override fun getLayoutId() = R.layout.dialog_refund_success
    override fun getTransAnimationStyle() = R.style.dialog_ani_trans_in_out
    override fun gravity() = Gravity.CENTER
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initView(v: View) {
        binding.tvKnow.setOnClickListener {
            dismiss()
        }
    }
}

/*
 * Shows the punch rules layout as a centered dialog with the dialog_ani_trans_in_out animation
 * style; its only interaction is the close button, which dismisses it.
 */
package com.game.video.dialog

import android.view.Gravity
import android.view.View
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogPunchRulesBinding

class PunchRulesDialog : BaseDialogFragment<DialogPunchRulesBinding>() {

    override fun initView(v: View) {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutId() = R.layout.dialog_punch_rules

    override fun gravity() = Gravity.CENTER

    override fun getTransAnimationStyle() = R.style.dialog_ani_trans_in_out
}

/*
 * A centered rules dialog with animated transitions, where both the OK and close buttons only
 * dismiss it.
 */
package com.game.video.dialog

import android.view.Gravity
import android.view.View

import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogInviteRuleBinding

class InviteRuleDialog : BaseDialogFragment<DialogInviteRuleBinding>() {
    override fun initView(v: View) {
        binding.imgOk.setOnClickListener {
            dismiss()
        }
        binding.imgClose.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_invite_rule
    }

    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }
}

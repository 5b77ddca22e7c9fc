/*
 * A centered tips dialog with animated transitions: close only dismisses it, while OK dismisses it
 * and also finishes the host activity.
 */
package com.game.video.dialog

import android.view.Gravity
import android.view.View

import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogFragmentTipsBinding

class FragmentTipsDialog : BaseDialogFragment<DialogFragmentTipsBinding>() {
    override fun initView(v: View) {
        binding.imgClose.setOnClickListener {
            dismiss()
        }
        binding.imgOk.setOnClickListener {
            dismiss()
            // This ends the whole screen, not just the dialog.
            requireActivity().finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_tips
    }

    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }
}

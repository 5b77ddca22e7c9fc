/*
 * Shows the dialog_luck_win layout centered on screen, and newInstance stores the given count in
 * the arguments under the key "count".
 */
package com.game.video.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogLuckWinBinding

/**
 * 幸运中奖弹框
 */
class LuckWinDialog : BaseDialogFragment<DialogLuckWinBinding>() {
    override fun getLayoutId(): Int
        = R.layout.dialog_luck_win

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun initView(v: View) {
        binding.apply {
        }
    }

    companion object {
        /**
         * Returns a new instance on each call. The count survives fragment recreation because it
         * is kept in the arguments Bundle.
         */
        fun newInstance(count: Int): LuckWinDialog {
            val fragment = LuckWinDialog()
            val arg = Bundle()
            arg.putInt("count", count)
            fragment.arguments = arg
            return fragment
        }
    }
}

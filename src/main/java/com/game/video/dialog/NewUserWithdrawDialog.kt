/*
 * Shows the red packet balance from a GameData passed in arguments; the withdraw button switches
 * the host to tab 2 through showTab and closes, and the close button just dismisses.
 */
package com.game.video.dialog

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.GameData
import com.game.video.databinding.DialogNewUserWithdrawBinding
import com.game.video.ext.showTab

class NewUserWithdrawDialog: BaseDialogFragment<DialogNewUserWithdrawBinding>() {
    companion object {
        /**
         * Stores the GameData as Serializable under "mGameData"; initView casts that argument back
         * without a null check, so the dialog must be built here.
         */
        fun newInstance(mGameData:GameData): NewUserWithdrawDialog{
            val dialog = NewUserWithdrawDialog()
            val bundle = Bundle()
            bundle.putSerializable("mGameData",mGameData)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun initView(v: View) {
        val mGameData = arguments?.getSerializable("mGameData") as GameData
        // Only the balance sits inside the font tag, so Html.fromHtml colors just the amount.
        binding.tvAccountMoney.text = Html.fromHtml("当前账户余额:<font color=#FF2D10>${mGameData.redpacketBalance}</font>元")

        binding.btnWithdraw.setOnClickListener {
            requireContext().showTab(requireActivity(),2)
            dismiss()
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }
    override fun getLayoutId() = R.layout.dialog_new_user_withdraw

    override fun gravity() = Gravity.CENTER
}

/*
 * Shows a centered confirmation dialog after a withdrawal. It is built through newInstance so that
 * initView can read the amount and the payout channel back from the fragment arguments.
 */
package com.game.video.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogWithdrawalSuccessBinding
import com.game.video.ext.showTab

class DialogWithdrawalSuccess : BaseDialogFragment<DialogWithdrawalSuccessBinding>() {
    var mAmount = "0"
    override fun getLayoutId(): Int = R.layout.dialog_withdrawal_success
    override fun gravity(): Int = Gravity.CENTER


    override fun initView(v: View) {
        // Reads the amount string stored by newInstance and inserts it unchanged between the two
        // fixed parts of the message.
        mAmount = arguments?.getString("mAmount", "0").toString()
        val isAli = arguments?.getBoolean("isAli", false)!!
        // isAli chooses which of the two payout-channel messages is shown; both messages embed the
        // same amount.
        if (isAli) {
            binding.tvContent.text =
                "恭喜您提现成功" + mAmount + "元现金， \n已经打款到支付宝~"
        } else {
            binding.tvContent.text =
                "恭喜您提现成功" + mAmount + "元现金， \n已经打款到微信~"
        }
        binding.imgOk.setOnClickListener {
            dismiss()
            // Dismisses first, then calls the showTab extension on the host activity with index 0.
            requireActivity().showTab(requireActivity(),0)
        }
        binding.imgClose.setOnClickListener {
            dismiss()
        }
    }

    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }

    companion object {
        /**
         * Stores both values under the keys initView reads back, so they stay available in the
         * fragment arguments.
         */
        fun newInstance(amount: String,isAli:Boolean): DialogWithdrawalSuccess {
            val args = Bundle()
            args.putString("mAmount", amount)
            args.putBoolean("isAli",isAli)
            val fragment = DialogWithdrawalSuccess()
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Shows the reward for one check-in Sign and claims it on confirmation. newInstance serializes the
 * Sign under "sign", and initView reads it back to fill the day count and amount. The OK button
 * calls getDailyPunch with the sign's level and only posts a PunchCashEvent and closes once that
 * call returns. The close button dismisses without claiming.
 */
package com.game.video.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.drake.channel.sendEvent
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.Sign
import com.game.video.bean.event.PunchCashEvent
import com.game.video.databinding.DialogDailyPunchEndBinding
import com.game.video.http.getDailyPunch

class DailyPunchEndDialog : BaseDialogFragment<DialogDailyPunchEndBinding>() {

    override fun getLayoutId() = R.layout.dialog_daily_punch_end

    override fun getTransAnimationStyle() = R.style.dialog_ani_trans_in_out
    override fun gravity() = Gravity.CENTER

    companion object {
        fun newInstance(sign: Sign): DailyPunchEndDialog {
            val dialog = DailyPunchEndDialog()
            val bundle = Bundle()
            bundle.putSerializable("sign", sign)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun initView(v: View) {
        // The cast throws if arguments or "sign" are missing, so the dialog must be created
        // through newInstance.
        val sign = arguments?.getSerializable("sign") as Sign
        binding.tvDailyCount.text = "恭喜获得${sign.concSignCount}日打卡奖励"
        binding.tvCount.text = "+${sign.profit}元"
        binding.btnOk.setOnClickListener {
            // The dialog stays open until the claim callback runs, and the result is posted as a
            // PunchCashEvent with true.
            getDailyPunch(sign.level) {
                sendEvent(PunchCashEvent(it, true))
                dismiss()
            }
        }
        binding.btnClose.setOnClickListener { dismiss() }
    }
}

/*
 * Shows the result of a wheel spin as a centered dialog that cannot be cancelled. newInstance
 * packs the hit fragment detail and the game data into the arguments, and initView reads them back
 * and labels the count. Either button posts the same PunchCashEvent through the channel library
 * and then closes, so the receiver gets identical data whichever button is tapped.
 */
package com.game.video.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.drake.channel.sendEvent
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.FragmentDetail
import com.game.video.bean.GameData
import com.game.video.bean.event.PunchCashEvent
import com.game.video.databinding.DialogLuckPanEndBinding

/**
 * 幸运转盘弹框
 */
class LuckPanEndDialog : BaseDialogFragment<DialogLuckPanEndBinding>() {
    override fun getLayoutId(): Int
        = R.layout.dialog_luck_pan_end


    override fun getTransAnimationStyle(): Int
        = R.style.dialog_ani_trans_in_out

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun initView(v: View) {
        // Back presses and outside taps are ignored, so closing is left to the two buttons'
        // handlers.
        setCancelable(false)
        // Both values must have been put in by newInstance; if either is missing, the cast of null
        // to a non-null type throws.
        val gameData = arguments?.getSerializable("gameData") as GameData
        val fragmentDetail = arguments?.getSerializable("fragmentDetail") as FragmentDetail
        // Name and count joined by X, e.g. name "A" with count 2 shows "AX2", which both buttons
        // send as fragmentName.
        binding.tvCount.text = "${fragmentDetail.name}X${fragmentDetail.count}"
        binding.btnOk.setOnClickListener {
            sendEvent(PunchCashEvent(gameData, isReadPackge = false, isFragment = true, fragmentName = binding.tvCount.text.toString()))
            dismiss()
        }
        binding.btnClose.setOnClickListener {
            sendEvent(PunchCashEvent(gameData, isReadPackge = false, isFragment = true, fragmentName = binding.tvCount.text.toString()))
            dismiss()
        }
    }

    companion object {
        fun newInstance(fragmentDetail: FragmentDetail, gameData: GameData): LuckPanEndDialog {
            val fragment = LuckPanEndDialog()
            val arg = Bundle()
            arg.putSerializable("fragmentDetail", fragmentDetail)
            arg.putSerializable("gameData", gameData)
            fragment.arguments = arg
            return fragment
        }
    }
}

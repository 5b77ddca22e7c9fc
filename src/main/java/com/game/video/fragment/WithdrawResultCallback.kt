/*
 * Finishes a turntable draw once GameData arrives. A real withdrawal plays a sound and shows the
 * success dialog. Otherwise, the new data is stored, the red-packet increment is shown and the
 * red-fly animation starts.
 */
package com.game.video.fragment

import com.game.video.R
import com.game.video.bean.GameData
import com.game.video.bean.LotteryBean
import com.game.video.dialog.DialogWithdrawalSuccess
import com.game.video.ext.playMp3

class WithdrawResultCallback(
    val isWithDraw: Boolean,
    val isAli: Boolean,
    val fragment: PlayerFragment,
    val lottery: LotteryBean
) : (GameData) -> Unit {
    override fun invoke(it: GameData) {
        if (isWithDraw) {
            // isAli picks between the two success sounds and is also passed on to the dialog.
            fragment.requireContext().playMp3(if (isAli) R.raw.reward_success_zfb else R.raw.reward_success_wx)
            DialogWithdrawalSuccess.newInstance(lottery.amount, isAli)
                .show(fragment.requireFragmentManager())
        }
        fragment.isLuckDraw = false
        fragment.analysisConfig(it)
        fragment.luckDialog.dismiss()
        if (!isWithDraw) {
            fragment.mGameData = it
            fragment.binding.tvToastCash2.text = "+${it.redpacketIncrbalance}元"
            fragment.redFlyDoubleInit()
        }
    }
}

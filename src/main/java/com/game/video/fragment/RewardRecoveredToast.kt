/*
 * Shows the revive-success toast, whose text carries a <br> line break and a coloured font tag.
 */
package com.game.video.fragment

import com.game.video.view.ToastView

class RewardRecoveredToast(val fragment: PlayerFragment) : () -> Unit {
    override fun invoke() {
        ToastView.showToastView(
            fragment.requireContext(),
            "复活成功<br><font color='#FFDA50'>奖励继续</font>"
        )
    }
}

package com.game.video.fragment

import com.game.video.bean.NewUserYuanbaoRewardConfig
import com.game.video.dialog.NewUserIntegralDialog

internal class NewUserIntegralAwardAction(private val yuanbaoConfig: NewUserYuanbaoRewardConfig, private val fragment: PlayerFragment) : () -> Unit {
    override fun invoke() {
        // A null config or profit becomes the text "null". requireFragmentManager throws when the
        // fragment is detached.
        NewUserIntegralDialog.newInstance(yuanbaoConfig.config?.profit.toString()).show(fragment.requireFragmentManager())
    }
}

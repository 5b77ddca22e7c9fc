package com.game.video.fragment

import com.game.video.bean.NewUserYuanbaoRewardConfig
import com.game.video.dialog.NewUserIntegralDialog

internal class NewUserIntegralAwardAction(private val yuanbaoConfig: NewUserYuanbaoRewardConfig, private val fragment: PlayerFragment) : () -> Unit {
    override fun invoke() {
        // A null config or profit shows no dialog. requireFragmentManager throws when the
        // fragment is detached.
        NewUserIntegralDialog.newInstance(yuanbaoConfig.config?.profit?.toString() ?: return).show(fragment.requireFragmentManager())
    }
}

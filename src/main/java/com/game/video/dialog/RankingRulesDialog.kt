/*
 * Centered dialog with the ranking rules layout, opened from RankingListDialog's rules text. Both
 * btnClose and btnIkown only dismiss it, so either button closes it the same way.
 */
package com.game.video.dialog

import android.view.Gravity
import android.view.View
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogRankingRulesBinding

class RankingRulesDialog : BaseDialogFragment<DialogRankingRulesBinding>() {

    override fun initView(v: View) {
        binding.apply {
            btnClose.setOnClickListener {
                dismiss()
            }
            btnIkown.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getLayoutId() = R.layout.dialog_ranking_rules

    override fun gravity() = Gravity.CENTER

    override fun getTransAnimationStyle() = R.style.dialog_ani_trans_in_out
}

/*
 * Shows a centred dialog listing invitation withdrawal records. The list is bound to an empty
 * model list first, then getInvitationWithdrawLog is called, and its callback swaps in the fetched
 * rows. The close icon only dismisses.
 */
package com.game.video.dialog

import android.view.Gravity
import android.view.View
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.WithdrawLogBean
import com.game.video.databinding.DialogInviteHistoryBinding
import com.game.video.http.getInvitationWithdrawLog
import java.util.ArrayList

class InviteWithdrawhistoryDialog : BaseDialogFragment<DialogInviteHistoryBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_invite_history
    override fun getTransAnimationStyle(): Int = R.style.dialog_ani_trans_in_out
    override fun initView(v: View) {

        // Every WithdrawLogBean row uses item_invite_history. Starting with an empty list gives
        // the adapter models before the request answers.
        binding.rvFriennds.setup {
            addType<WithdrawLogBean> { R.layout.item_invite_history }
        }.models = ArrayList<WithdrawLogBean>()

        getInvitationWithdrawLog {
            // A null or empty result leaves the empty list showing.
            if(!it.list.isNullOrEmpty()){
                binding.rvFriennds.setModels(it.list)
            }
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun gravity(): Int = Gravity.CENTER
}

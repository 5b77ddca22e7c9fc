/*
 * Shows a centered guide dialog for new users that outside taps do not close. It parses the JSON
 * stored under "first.data" with Gson to fill the reward count label and animates a hand hint.
 * Tapping start records "is.first.into.home" as true in MMKV and then closes the dialog.
 */
package com.game.video.dialog

import android.view.Gravity
import android.view.View
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.InitDataBen
import com.game.video.databinding.DialogNewUserRedTipBinding
import com.game.video.utils.AnimUtils
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson

/**
 * 新用户，红包引导弹框
 */
class NewUserFirstRedDialog : BaseDialogFragment<DialogNewUserRedTipBinding>() {
    override fun getLayoutId(): Int
        = R.layout.dialog_new_user_red_tip

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun initView(v: View) {

        dialog?.setCanceledOnTouchOutside(false)
        val dataStr = MmkvUtils.getString("first.data")
        val fromJson = Gson().fromJson<InitDataBen>(dataStr, InitDataBen::class.java)
        binding.run {
            AnimUtils.showHandGuide(iv1)
            // When parsing yields null, the label keeps the text from its layout.
            fromJson?.let {
                tv2.text = it.gameConfig.gameConfig.newUserRewardAnswerRightCount
            }
            btnStart.setOnClickListener {
                MmkvUtils.put("is.first.into.home", true)
                dismiss()
            }
        }

    }
}

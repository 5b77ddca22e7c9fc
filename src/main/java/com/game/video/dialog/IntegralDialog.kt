/*
 * Shows the user's points balance, fills the views from userInfo, and caches the user object as
 * JSON in MMKV under "user.info". The withdraw button reads a "position/max" string from MMKV key
 * "curpos.max" and, when it is not empty, opens IntegralWithdrawalActivity with both parts and an
 * integral flag. The close button only dismisses.
 */
package com.game.video.dialog

import android.content.Intent
import android.text.Html
import android.view.Gravity
import android.view.View

import com.game.video.R
import com.game.video.activity.IntegralWithdrawalActivity
import com.game.video.base.BaseDialogFragment
import com.game.video.base.withArguments
import com.game.video.databinding.DialogIntegralBinding
import com.game.video.http.userInfo
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson

class IntegralDialog : BaseDialogFragment<DialogIntegralBinding>() {
    override fun initView(v: View) {
        userInfo {
            // The whole user object is saved each time the dialog loads it.
            MmkvUtils.put("user.info",Gson().toJson(it))
            binding.tvIntegral.text = it.yuanbaoBalance
            binding.tvYuanbaoWithdrawAmount.text =
                Html.fromHtml(it.yuanbaoBalance + "积分可兑换<font color=#FF0000>" + it.yuanbaoWithdrawAmount + "</font>元")
        }
        binding.tvTips.text =
            Html.fromHtml("每答对<font color=#F8FF13>1题</font>，都会获得<font color=#F8FF13>积分</font>，<br><font color=#F8FF13>看视频</font>可获得更多积分哦!")
        binding.apply {
            btnClose.setOnClickListener {
                dismiss()
            }
            imgLjtx.setOnClickListener {
                // The dialog closes before the activity starts, even if no stored value exists.
                dismiss()
                MmkvUtils.getString("curpos.max")?.let { max ->
                    if (max.isNotEmpty()) {
                        // Expects "position/max". For example, "3/10" passes c_position "3" and
                        // max "10".
                        val split = max.split("/")
                        context?.startActivity(
                            Intent(context, IntegralWithdrawalActivity::class.java).withArguments(
                                "c_position" to split[0],
                                "max" to split[1],
                                "isIntegral" to true
                            )
                        )
                    }
                }

            }
        }

    }

    override fun getLayoutId(): Int = R.layout.dialog_integral
    override fun getTransAnimationStyle(): Int = R.style.dialog_ani_trans_in_out
    override fun gravity(): Int = Gravity.CENTER
}

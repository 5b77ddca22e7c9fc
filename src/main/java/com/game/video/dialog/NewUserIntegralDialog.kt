/*
 * Shows a centered, non-cancelable dialog for claiming a one-time new-user points reward, with the
 * amount passed in as "profit". Tapping the confirm image checks whether the reward was already
 * received. Only when the answer is "0" does it claim the reward, refresh and store user info
 * under "user.info", post a PunchCashEvent and close. Otherwise it shows a toast and stays open.
 */
package com.game.video.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.base.toast
import com.game.video.bean.event.PunchCashEvent
import com.game.video.databinding.DialogIntegralNewuserBinding
import com.game.video.http.isReceivedNewUserYuanbao
import com.game.video.http.receiveNewUserYuanBaoReward
import com.game.video.http.userInfo
import com.game.video.utils.MmkvUtils
import com.drake.channel.sendEvent
import com.google.gson.Gson

/**
 * 新人积分
 */
class NewUserIntegralDialog : BaseDialogFragment<DialogIntegralNewuserBinding>() {

    override fun getLayoutId(): Int
        = R.layout.dialog_integral_newuser

    override fun initView(v: View) {
        // With this set, back press and outside touches do not close the dialog. The only dismiss
        // call is the one after a successful claim.
        setCancelable(false)
        // The same profit string fills both text views, e.g. "50" appears in each.
        binding.tvYuanbaoNum.text = arguments?.getString("profit", "").toString()
        binding.tvYuanbaoTex.text = arguments?.getString("profit", "").toString()
        binding.imgOk.setOnClickListener {
            isReceivedNewUserYuanbao {
                // Any value other than "0", null included, is treated as already claimed.
                if (it.isReceived == "0") {
                    //领取积分
                    receiveNewUserYuanBaoReward { data ->
                        userInfo { userInfo ->
                            MmkvUtils.put("user.info", Gson().toJson(userInfo))
                            // The fourth flag is true here, while the fragment dialog passes three
                            // arguments ending in true.
                            sendEvent(PunchCashEvent(data, false, false,true))
                            dismiss()
                        }
                    }
                }else{
                    // No dismiss follows, so the dialog remains shown after this toast.
                    toast("已领取过新人积分！")
                }
            }
        }
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }


    companion object {
        /**
         * The profit string is only displayed and is not sent with the claim request.
         */
        fun newInstance(profit: String): NewUserIntegralDialog {
            val args = Bundle()
            val fragment = NewUserIntegralDialog()

            args.putString("profit", profit)
            fragment.arguments = args
            return fragment
        }
    }
}

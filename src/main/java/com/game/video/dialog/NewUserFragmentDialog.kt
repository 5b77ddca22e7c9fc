/*
 * Shows a centered dialog that lets a new user claim a one-time fragment reward, with a name from
 * the arguments displayed in it. Tapping the claim image first checks whether the reward was
 * already received. Only when the answer is "0" does it claim the reward, fetch user info, store
 * it as JSON under "user.info", post a PunchCashEvent with the claim result and close. The close
 * image just dismisses.
 */
package com.game.video.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.base.toast
import com.game.video.bean.event.PunchCashEvent
import com.game.video.databinding.DialogNewUserFragmentBinding
import com.game.video.http.isReceivedNewUserFragment
import com.game.video.http.receiveNewUserFragmentReward
import com.game.video.http.userInfo
import com.game.video.utils.MmkvUtils
import com.drake.channel.sendEvent
import com.google.gson.Gson

/**
 *  新人碎片
 */
class NewUserFragmentDialog : BaseDialogFragment<DialogNewUserFragmentBinding>() {

    override fun getLayoutId(): Int
        = R.layout.dialog_new_user_fragment

    override fun initView(v: View) {
        // If arguments is null, the null result is turned by toString into the text "null". If the
        // bundle only lacks the key, the "" default is shown.
        binding.tvName.text = arguments?.getString("name", "").toString()
        binding.imgLq.setOnClickListener {

            //是否已领取新人碎片
            isReceivedNewUserFragment {
                // Any value other than "0", null included, counts as already claimed and only
                // shows the toast.
                if (it.isReceived == "0") {
                    //领取碎片
                    receiveNewUserFragmentReward { data ->
                        userInfo { userInfo ->
                            MmkvUtils.put("user.info", Gson().toJson(userInfo))
                            // The flags here are false, true, while the integral dialog passes
                            // false, false, true.
                            sendEvent(PunchCashEvent(data, false, true))
                            // Dismiss runs only inside the innermost callback, after both the
                            // claim and the user info have returned.
                            dismiss()
                        }
                    }
                } else {
                    toast("已领取过新人碎片！")
                }
            }
        }
        binding.imgClose.setOnClickListener {
            dismiss()
        }
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }


    companion object {
        fun newInstance(name: String): NewUserFragmentDialog {
            val args = Bundle()
            val fragment = NewUserFragmentDialog()

            args.putString("name", name)
            fragment.arguments = args
            return fragment
        }
    }
}

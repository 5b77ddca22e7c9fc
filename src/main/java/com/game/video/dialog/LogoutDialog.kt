/*
 * Asks the user to confirm signing out. Cancel only dismisses. Sure sends the logout request, and
 * only inside its callback is the local session cleared, the activity stack emptied, a "logout"
 * event sent and SplashActivity started. If the request never calls back, nothing is cleared.
 */
package com.game.video.dialog

import android.content.Intent
import android.view.Gravity
import android.view.View
import com.drake.channel.sendEvent
import com.game.video.App
import com.game.video.R
import com.game.video.activity.SplashActivity
import com.game.video.base.BaseDialogFragment
import com.game.video.base.toast
import com.game.video.databinding.DialogLogoutBinding
import com.game.video.http.logout
import com.game.video.utils.MmkvUtils

class LogoutDialog : BaseDialogFragment<DialogLogoutBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_logout
    override fun getTransAnimationStyle(): Int = R.style.dialog_ani_trans_in_out
    override fun initView(v: View) {
        binding.msg.text = "是否退出登录?"
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSure.setOnClickListener {
            logout {
                // Overwrites the stored login flag, token, invitation code and user info with
                // false or empty values rather than deleting the keys.
                MmkvUtils.put("is_Login", false)
                MmkvUtils.put("user.token", "")
                MmkvUtils.put("invita.code", "")
                MmkvUtils.put("user.info", "")
                toast("退出登录成功")
                App.mActivityStack?.removeAllActivity()
                sendEvent("logout")
                // context?.let skips the launch if the dialog is no longer attached.
                context?.let { it.startActivity(Intent(it, SplashActivity::class.java)) }
                dismiss()
            }

        }
    }

    override fun gravity(): Int = Gravity.CENTER
}

/*
 * Shows a centered dialog that collects a phone number, sends an SMS code and reports a login or a
 * close to its caller. The host must call setPhoneLoginCloseListener before the close or login
 * button is tapped, since both callbacks are lateinit. Both the get-code and login paths first
 * reject an empty or invalid number. The get-code button is disabled and shows a seconds countdown
 * until the timer ends. Login passes only the phone number onward, and only when the agreement
 * checkbox has been toggled on.
 */
package com.game.video.view

import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.base.toast
import com.game.video.databinding.DialogPhoneLoginBinding
import com.game.video.http.sendSms
import com.game.video.utils.MyClickableSpan
import com.game.video.utils.Utils
import xyz.doikki.videoplayer.util.PlayerUtils

class PhoneCodeLoginDialog : BaseDialogFragment<DialogPhoneLoginBinding>() {
    /**
     * Agreement state is kept here rather than read from the view; each tap flips it, so the
     * default false means login is blocked until the first tap.
     */
    var ischeck = false
    /**
     * Kept so onDestroyView can cancel a running countdown.
     */
    private var mcountDownTime: CountDownTimer? = null
    private lateinit var onPhoneLoginCloseListener: () -> Unit
    private lateinit var onPhoneLoginListener: (String) -> Unit

    fun setPhoneLoginCloseListener(
        onPhoneLoginCloseListener: () -> Unit,
        onPhoneLoginListener: (String) -> Unit
    ) {
        this.onPhoneLoginCloseListener = onPhoneLoginCloseListener
        this.onPhoneLoginListener = onPhoneLoginListener
    }

    override fun getLayoutId() = R.layout.dialog_phone_login

    override fun initView(v: View) {
        // Back press and outside taps don't close it, so the close button or a successful login
        // are the only ways out.
        isCancelable = false

        val infoWord = "注册代表同意《隐私政策》与《用户协议》"
        val spannableBuilder = SpannableString(infoWord)

        // Each bracketed title is 6 characters, so indexOf plus 6 covers it with its marks:
        // privacy spans 6..12 and the user agreement 13..19, which ends the 19-character string.
        val privacyStart = infoWord.indexOf("《隐私政策》")
        val privacyEnd = infoWord.indexOf("《隐私政策》") + 6
        val UserStart = infoWord.indexOf("《用户协议》")
        val UserEnd = infoWord.indexOf("《用户协议》") + 6
        spannableBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#C12219")),
            privacyStart,
            privacyEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#C12219")),
            UserStart,
            UserEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The clickable spans cover the same ranges as the colour spans, and the only difference
        // between the two is the first argument, 0 or 1.
        spannableBuilder.setSpan(
            MyClickableSpan(0, requireContext()),
            privacyStart,
            privacyEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableBuilder.setSpan(
            MyClickableSpan(1, requireContext()),
            UserStart,
            UserEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod, taps on the ClickableSpan ranges are not delivered.
        binding.tvUserRules.movementMethod = LinkMovementMethod.getInstance()
        binding.tvUserRules.text = spannableBuilder
        binding.btnLogin.setOnClickListener {
            phoneLogin()
        }
        binding.checkBox.setOnClickListener {
            ischeck = !ischeck
            binding.checkBox.setBackgroundResource(if (ischeck) R.mipmap.login_check_select else R.mipmap.login_check_normal)
        }
        binding.btnGetCode.setOnClickListener {
            getSmsCode()
        }
        binding.btnClose.setOnClickListener {
            // Dismisses first, then tells the host that the dialog was closed without logging in.
            dismiss()
            onPhoneLoginCloseListener.invoke()
        }
    }

    private fun getSmsCode() {
        val phoneNum = binding.etPhone.text.toString()
        if (phoneNum.isEmpty()) {
            toast("请输入手机号码")
            binding.etPhone.requestFocus()
            return
        } else if (!Utils.checkPhoneNum(phoneNum)) {
            toast("手机号不合法")
            return
        }
        // The countdown starts before the request is made, so the button stays disabled for 60
        // seconds even if sending fails. The success toast appears only from sendSms's callback.
        mcountDownTime = countDownTime(binding.btnGetCode, 60000)
        mcountDownTime?.start()
        sendSms(phoneNum) {
            toast("验证码发送成功")
        }
    }

    private fun phoneLogin() {
        val phoneNum = binding.etPhone.text.toString()
        if (phoneNum.isEmpty()) {
            toast("请输入手机号码")
            binding.etPhone.requestFocus()
            return
        } else if (!Utils.checkPhoneNum(phoneNum)) {
            toast("手机号不合法")
            return
        }
        // The listener runs before dismiss, so the host receives the number while the dialog is
        // still attached.
        if (ischeck) {
            onPhoneLoginListener.invoke(phoneNum)
            dismiss()
        } else {
            toast("请先阅读和勾选隐私政策和用户协议")
        }
    }

    private fun countDownTime(view: TextView, millisInFuture: Long): CountDownTimer {
        // Ticks every 1000 ms, and the label uses integer division: 59800 ms left shows "59S".
        // onFinish restores the label and enables the button again.
        return object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                view.text = "${millisUntilFinished / 1000}S"
                view.isEnabled = false
            }

            override fun onFinish() {
                view.text = "获取验证码"
                view.isEnabled = true
            }

        }
    }

    override fun onDestroyView() {
        // Cancelled before the view is torn down so that later ticks don't write to a destroyed
        // button.
        mcountDownTime?.cancel()
        mcountDownTime = null
        super.onDestroyView()
    }

    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }

    override fun getWidth(): Int {
        // A fixed width of 286 dp, converted to pixels for the current screen density.
        return PlayerUtils.dp2px(requireContext(), 286f)
    }

    override fun gravity()=Gravity.CENTER
}

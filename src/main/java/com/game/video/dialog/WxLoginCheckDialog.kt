/*
 * Shows the non-cancelable prompt that WxLoginDialog opens when its agreement box is unchecked,
 * with tappable privacy-policy and user-agreement titles. Accepting sends a WeChat authorization
 * request through an API registered in initView. Declining dismisses and asks the host activity to
 * reopen the login dialog.
 */
package com.game.video.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.base.BaseDialogFragment
import com.game.video.base.onClick
import com.game.video.databinding.WxLoginCheckDialogBinding
import com.game.video.utils.MyClickableSpan
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxLoginCheckDialog : BaseDialogFragment<WxLoginCheckDialogBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.wx_login_check_dialog
    }


    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun initView(v: View) {
        // Back presses and outside taps cannot close it, so one of the two buttons must be used.
        isCancelable = false
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true)
        api.registerApp("YOUR_WX_APP_ID")
        val text = "《隐私政策》与《用户协议》"
        val sp = SpannableString(text)
        val start1 = text.indexOf("《隐私政策》")
        // Both titles are six characters long, so here start1 is 0, end1 is 6, start2 is 7 and
        // end2 is 13, with exclusive ends.
        val end1 = start1 + 6
        val start2 = text.indexOf("《用户协议》")
        val end2 = start2 + 6
        sp.setSpan(ForegroundColorSpan(Color.parseColor("#fff5282e")), start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sp.setSpan(ForegroundColorSpan(Color.parseColor("#fff5282e")), start2, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Index 0 goes on the first title and index 1 on the second, matching the color spans
        // above.
        sp.setSpan(MyClickableSpan(0, requireContext()), start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sp.setSpan(MyClickableSpan(1, requireContext()), start2, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Clickable spans only receive taps when the TextView uses LinkMovementMethod.
        binding.tvDec.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDec.text = sp
        binding.layOk.onClick {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            api.sendReq(req)
            dismiss()
        }
        binding.layCancel.setOnClickListener {
            // The cast requires the host activity to be a BaseActivity, or it throws.
            dismiss()
            (requireActivity() as BaseActivity<*>).showWxLoginDialog()
        }

    }
}

/*
 * Shows the non-cancelable WeChat login dialog, which gates login on an agreement checkbox tracked
 * in ischeck. When the box is checked, the login button dismisses and sends a WeChat authorization
 * request with the userinfo scope. When it is unchecked, the button dismisses and opens
 * WxLoginCheckDialog instead, which can send the same request or bring this dialog back.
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
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.WxLoginDialogBinding
import com.game.video.utils.MyClickableSpan
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxLoginDialog : BaseDialogFragment<WxLoginDialogBinding>() {

  /**
   * Toggled by each checkbox tap. It starts false, so a fresh dialog routes a login tap through
   * the check dialog until the box is ticked.
   */
  var ischeck = false;
  override fun getLayoutId(): Int {
    return R.layout.wx_login_dialog
  }

  override fun getTransAnimationStyle(): Int {
    return R.style.dialog_ani_trans_in_out
  }

  override fun gravity(): Int {
    return Gravity.CENTER
  }

  override fun initView(v: View) {
    isCancelable = false
    val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true)
    api.registerApp("YOUR_WX_APP_ID")
    val text = "登录代表同意《隐私政策》与《用户协议》"
    val sp = SpannableString(text)
    val start1 = text.indexOf("《隐私政策》")
    // The prefix before the first title is six characters, so start1 is 6, end1 is 12, start2 is
    // 13 and end2 is 19.
    val end1 = start1 + 6
    val start2 = text.indexOf("《用户协议》")
    val end2 = start2 + 6
    sp.setSpan(
      ForegroundColorSpan(Color.parseColor("#C12219")),
      start1,
      end1,
      Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    sp.setSpan(
      ForegroundColorSpan(Color.parseColor("#C12219")),
      start2,
      end2,
      Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    sp.setSpan(MyClickableSpan(0, requireContext()), start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    sp.setSpan(MyClickableSpan(1, requireContext()), start2, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    // Without this movement method the clickable spans would not react to taps.
    binding.tvUserRules.movementMethod = LinkMovementMethod.getInstance()
    binding.tvUserRules.text = sp
    binding.ibWxLoginBtn.setOnClickListener {
      if(ischeck){
        dismiss()
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        api.sendReq(req)
      }else
      {
        dismiss()
        WxLoginCheckDialog().show(requireFragmentManager())
      }
    }
    binding.checkBox.setOnClickListener {
        ischeck = !ischeck
        // Swaps the background image so the box shows the new state.
        binding.checkBox.setBackgroundResource(if (ischeck) R.mipmap.login_check_select else R.mipmap.login_check_normal)

    }

  }
}

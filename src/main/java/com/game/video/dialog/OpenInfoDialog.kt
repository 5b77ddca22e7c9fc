/*
 * Shows a privacy consent dialog that cannot be cancelled and holds two tappable agreement titles
 * in its description. The first title gets a click span of type 0 and the second one of type 1,
 * each with the same color. Agreeing dismisses the dialog and then posts an InitRegister event
 * through the channel library, while declining finishes the host activity.
 */
package com.game.video.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import com.drake.channel.sendEvent
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.event.InitRegister
import com.game.video.databinding.DialogOpenInfoProtectedBinding
import com.game.video.utils.AppUtils
import com.game.video.utils.MyClickableSpan

class OpenInfoDialog :BaseDialogFragment<DialogOpenInfoProtectedBinding>() {

    lateinit var onAgreeClickListener: () -> Unit
    override fun initView(v: View) {

        val oldName = binding.tvName.text.toString()
        val appName = AppUtils.getName(requireContext())

        // Swaps the fixed name in the layout text for the app name, or removes it when the name is
        // null.
        binding.tvName.text = oldName.replace("米拉音乐",appName?:"")

        // Back presses and outside taps are ignored, so the user must choose one of the two
        // buttons.
        isCancelable = false

        val link = "您可阅读《隐私政策》和《用户协议》了解详细信息，如您同意，请点击同意允许我们调用相关权限"
        val spanText = SpannableString(link)
        val start1 = link.indexOf("《隐私政策》")
        // Adding 6, the length of each bracketed title including its brackets, puts the exclusive
        // end right after the closing bracket, e.g. a start of 4 gives an end of 10.
        val end1 = link.indexOf("《隐私政策》") + 6
        val start2 = link.indexOf("《用户协议》")
        val end2 = link.indexOf("《用户协议》") + 6

        val linkColor = Color.parseColor("#FFF5282E")


        spanText.setSpan(
            ForegroundColorSpan(linkColor),
            start1,
            end1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )


        spanText.setSpan(
            ForegroundColorSpan(linkColor),
            start2,
            end2,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )


        // The color spans only tint the titles; these click spans are what make them respond to
        // taps.
        spanText.setSpan(
            MyClickableSpan(type = 0, context = requireContext()),
            start1,
            end1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );

        spanText.setSpan(
            MyClickableSpan(type = 1, context = requireContext()),
            start2,
            end2,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );

        // Without LinkMovementMethod the TextView does not pass taps to the click spans.
        binding.tvDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDescription.text = spanText

        binding.dialogCancel.setOnClickListener {
            requireActivity().finish()
        }
        binding.dialogOk.setOnClickListener {
            dismiss()
            sendEvent(InitRegister())
        }
    }

    override fun getLayoutId() = R.layout.dialog_open_info_protected

    override fun getTransAnimationStyle(): Int = R.style.dialog_ani_trans_in_out

    override fun gravity() = Gravity.CENTER
}

/*
 * Full-screen centered dialog whose message is the app name plus "APP", tinted #FF454F, followed
 * by the caller's content. It also has a button labelled by the caller that runs nextCall.
 */
package com.game.video.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogRedboxOpenBinding

class RedBoxOpenDialog(
    private val content: String = "",
    private val btnTxt: String = "",
    private val nextCall: (() -> Unit)? = null
) : BaseDialogFragment<DialogRedboxOpenBinding>() {

    override fun initView(v: View) {
        val title = getString(R.string.app_name) + "APP"
        // The span covers only indices 0 until title.length. With a five-character title, the
        // first five characters are colored and content keeps the default color.
        binding.tvContent.text = SpannableString(title + content).apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#FF454F")), 0, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.tvNext.text = btnTxt
        // This button only calls nextCall and does not dismiss the dialog; with no callback it
        // does nothing.
        binding.tvNext.setOnClickListener {
            nextCall?.invoke()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun gravity() = Gravity.CENTER
    override fun getLayoutId() = R.layout.dialog_redbox_open
    override fun getTransAnimationStyle() = R.style.dialog_ani_trans_in_out
    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
}

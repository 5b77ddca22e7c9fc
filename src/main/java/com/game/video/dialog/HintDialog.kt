/*
 * A centered message dialog, 285dp wide and not cancellable, set up only through the arguments
 * Bundle that showDialog() fills. initView() reads the title, hint, button text, url and colour
 * back from that Bundle. If the hint holds the customer service phrase and a url and a non-white
 * colour are given, that phrase becomes a coloured link that opens WebViewActivity and then closes
 * the dialog. Otherwise the hint is shown as plain text, and the button only dismisses.
 */
package com.game.video.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View

import androidx.fragment.app.FragmentManager

import com.game.video.R
import com.game.video.activity.WebViewActivity
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogHintBinding

import xyz.doikki.videoplayer.util.PlayerUtils

class HintDialog : BaseDialogFragment<DialogHintBinding>(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun showDialog(
            manager: FragmentManager,
            title: String?,
            hint: String?,
            btnText: String?,
            url: String? = null,
            color: String? = null
        ) {
            // Because the class name is used as the tag, a dialog already held by the manager is
            // dismissed and replaced by a new one.
            val tag = HintDialog::class.java.name
            (manager.findFragmentByTag(tag) as? HintDialog)?.dismiss()
            // The values go through arguments rather than fields, so they survive the fragment
            // being recreated.
            val hintDialog = HintDialog()
            val bundle = Bundle().apply {
                putString("title", title)
                putString("hint", hint)
                putString("btnText", btnText)
                putString("url", url)
                putString("color", color)
            }
            hintDialog.arguments = bundle
            hintDialog.show(manager, tag)
        }

    }

    override fun getWidth(): Int {
        // 285dp is converted to pixels for the current screen density.
        return PlayerUtils.dp2px(requireContext(), 285f)
    }

    override fun initView(v: View) {
        // Back and outside taps do nothing, so only the button or the link can close it.
        isCancelable = false
        val bundle = requireArguments()
        binding.tvTitle.text = bundle.getString("title")
        val kf = bundle.getString("hint")
        val url = bundle.getString("url")
        val _color = bundle.getString("color")
        // Null, empty or unparsable input falls back to white. For example, "#FF0000" gives red,
        // while "abc" throws and becomes Color.WHITE.
        val color = try {
            if (!_color.isNullOrEmpty()) Color.parseColor(_color) else Color.WHITE
        } catch (e: Exception) {
            Color.WHITE
        }
        // White serves as the "no colour" signal, so even an explicit "#FFFFFF" turns the link
        // off.
        if (kf != null && kf.contains("请点击联系在线客服") && !url.isNullOrEmpty() && color != Color.WHITE) {
            binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            // Only the first occurrence is linked; 9 is the length of the phrase 请点击联系在线客服.
            val i = kf.indexOf("请点击联系在线客服")
            val ss = SpannableStringBuilder(kf)
            ss.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebViewActivity.start(requireActivity(), "客服", url)
                        dismiss()
                    }
                    // Only the colour is set and super is not called, so the link is not
                    // underlined by this span.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = color
                    }
                },
                i,
                i + 9,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvContent.text = ss
        } else {
            // May be null when no hint was passed, which leaves the text empty.
            binding.tvContent.text = kf
        }
        binding.tvOk.text = bundle.getString("btnText")
        binding.tvOk.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_hint
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }
}

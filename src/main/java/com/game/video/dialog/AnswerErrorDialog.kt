/*
 * Shows a non-cancelable, centered dialog whose tip puts the count `next` in a highlight color,
 * above two buttons. Both buttons report to one listener and then close the dialog. Callers
 * register the listener with setBtnListener before the user taps. If no listener is set, a tap
 * only dismisses.
 */
package com.game.video.dialog

import android.text.Html
import android.view.Gravity
import android.view.View
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogAnswerErrorBinding

/**
 * next defaults to 0 and is used only inside the tip text.
 */
class AnswerErrorDialog(private val next: Int = 0) :
    BaseDialogFragment<DialogAnswerErrorBinding>() {

    private var listener: ((View, Boolean) -> Unit)? = null

    /**
     * 按钮回调
     * true 点击 tvNext
     * false 点击 tvRevial
     * 回调后关闭弹框
     */
    fun setBtnListener(listener: ((View, Boolean) -> Unit)) {
        this.listener = listener
    }

    override fun initView(v: View) {
        setCancelable(false)
        // Html.fromHtml turns the font tags into styled spans, so next and the closing phrase show
        // in the highlight color.
        binding.tvTip.text = Html.fromHtml("继续答对<font color=#FDCC19>$next</font>道题，可以<font color=#FDCC19>提现</font>哦")

        binding.tvNext.setOnClickListener {
            // The listener runs before dismiss(), while the dialog is still showing; true marks
            // tvNext and false marks tvRevial.
            listener?.invoke(it, true)
            dismiss()
        }
        binding.tvRevial.setOnClickListener {
            listener?.invoke(it, false)
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_answer_error
    }

    override fun getWidth(): Int {
        return -1
    }

    override fun getHeight(): Int {
        return -1
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

}

/*
 * Shows a non-cancelable, centered dialog with a money amount and a tip built from liandui and
 * jiacheng. Its button contract matches the error dialog: tvNext reports true, tvRevial reports
 * false, and either one then dismisses. The amount string is shown exactly as passed in.
 * getNoMoreThanTwoDigits is a separate helper that formats a Float.
 */
package com.game.video.dialog

import android.text.Html
import android.view.Gravity
import android.view.View
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogAnswerRightBinding
import java.math.RoundingMode
import java.text.DecimalFormat

class AnswerRightDialog(
    val money: String = "", val liandui: Int = 0, val jiacheng: Int = 0
) : BaseDialogFragment<DialogAnswerRightBinding>() {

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

    /**
     * Keeps at most two decimals and truncates toward negative infinity: 3.456f gives "3.45", 2.0f
     * gives "2", and -1.234f gives "-1.24".
     */
    fun getNoMoreThanTwoDigits(number: Float): String {
        val format = DecimalFormat("0.##")
        format.roundingMode = RoundingMode.FLOOR
        return format.format(number)
    }

    override fun initView(v: View) {
        setCancelable(false)
        // liandui follows a literal X and jiacheng is followed by a literal percent sign, both in
        // the highlight color.
        binding.tvTip.text = Html.fromHtml("连对<font color=#FDCC19>X$liandui</font> 加成 <font color=#FDCC19>$jiacheng%</font>")
        // money is inserted unchanged, so the empty default shows only the plus sign and the unit.
        binding.tvMoney.text = "+${money}元"

        binding.tvNext.setOnClickListener {
            listener?.invoke(it, true)
            dismiss()
        }
        binding.tvRevial.setOnClickListener {
            listener?.invoke(it, false)
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_answer_right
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

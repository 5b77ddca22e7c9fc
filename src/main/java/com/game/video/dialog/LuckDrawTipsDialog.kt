/*
 * Tells the user how many questions they answered correctly, with the count shown in colour via
 * HTML, and offers a withdrawal lucky draw. Cancel only dismisses. The draw button dismisses and
 * then sends a channel tag for the listening screen.
 */
package com.game.video.dialog

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import com.drake.channel.sendTag
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogLuckDrawTipBinding

class LuckDrawTipsDialog : BaseDialogFragment<DialogLuckDrawTipBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_luck_draw_tip
    override fun initView(v: View) {
        // The count comes from the "count" argument with default 0, so newInstance(3) renders 3 in
        // colour FFE74F.
        binding.tvDis.text = Html.fromHtml(" 您已答对<font color=#FFE74F>${arguments?.getInt("count",0)}</font>题<br>获得一次提现抽奖机会")
        binding.btnLuckdrawDialogCancel.setOnClickListener { dismiss() }
        binding.btnLuckdraw.setOnClickListener {
            dismiss()
            // Listeners must use this exact spelling of the tag.
            sendTag("qithdrawal_dialog_success")
        }
    }

    override fun gravity(): Int = Gravity.CENTER

    companion object {
        /**
         * Puts the count under the "count" key that initView reads.
         */
        fun newInstance(count: Int): LuckDrawTipsDialog {
            val dialog = LuckDrawTipsDialog()
            val bundle = Bundle()
            bundle.putInt("count", count)
            dialog.arguments = bundle
            return dialog
        }
    }
}

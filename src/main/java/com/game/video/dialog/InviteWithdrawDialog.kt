/*
 * Shows a centred dialog with a message passed in through its arguments. The close icon only
 * dismisses it, while the confirm image dismisses it and then broadcasts a channel tag for
 * whatever screen listens. Build it through newInstance so the "content" argument exists before
 * initView reads it.
 */
package com.game.video.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.drake.channel.sendTag
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogInviteWithdrawBinding

class InviteWithdrawDialog : BaseDialogFragment<DialogInviteWithdrawBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_invite_withdraw
    override fun getTransAnimationStyle(): Int = R.style.dialog_ani_trans_in_out
    override fun initView(v: View) {
        // If the key is missing, the default "" makes content empty, and the check below then
        // keeps the layout's own text.
        val content = arguments?.getString("content", "").toString()

        if (content.isNotEmpty()) {
            binding.tvContent.text =content
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.imgOk.setOnClickListener{
            dismiss()
            // Receivers match on this exact string, so renaming it here silently cuts them off.
            sendTag("invite_withdraw_dialog_callback")
        }
    }

    override fun gravity(): Int = Gravity.CENTER

 companion object {
     /**
      * Stores the message under "content", the same key initView reads.
      */
     fun newInstance(content: String): InviteWithdrawDialog {
         val dialog = InviteWithdrawDialog()
         val bundle = Bundle()
         bundle.putString("content", content)
         dialog.arguments = bundle
         return dialog
     }
 }
}

/*
 * Shows a centered, full-screen withdrawal-success dialog with no variable text of its own. The
 * close icon only dismisses, while the continue button calls the listener from setBtnListener and
 * then dismisses.
 */
package com.game.video.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogWithdrawSuccessBinding

class WithdrawSuccessDialog: BaseDialogFragment<DialogWithdrawSuccessBinding>() {

  companion object {
    fun newInstance(count: Int): WithdrawSuccessDialog {
      val dialog = WithdrawSuccessDialog()
      val bundle = Bundle()
      bundle.putInt("count", count)
      dialog.arguments = bundle
      return dialog
    }
  }

  /**
   * Set it through setBtnListener before the continue button can be tapped, because an unassigned
   * lateinit throws on that click.
   */
  private lateinit var listener: (View, Boolean) -> Unit

  fun setBtnListener(listener: (View, Boolean) -> Unit) {
    this.listener = listener
  }

  override fun initView(v: View) {
    binding.ivClose.setOnClickListener {
      dismiss()
    }
    binding.tvContinue.setOnClickListener {
      // The Boolean argument is always true here.
      listener(it, true)
      dismiss()
    }
  }

  override fun gravity() = Gravity.CENTER

  override fun getLayoutId() = R.layout.dialog_withdraw_success

  override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

  override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
}

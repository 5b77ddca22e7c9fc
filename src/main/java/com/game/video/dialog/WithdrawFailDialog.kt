/*
 * Shows a centered, full-screen withdrawal-failure dialog whose tip text comes from the
 * constructor and defaults to the insufficient-balance message. The close icon only dismisses. The
 * continue button reports to the listener given through setBtnListener, then dismisses.
 */
package com.game.video.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogWithdrawFailBinding

class WithdrawFailDialog(private val tips: String = "您的可提现余额不足\n快去答题吧~"): BaseDialogFragment<DialogWithdrawFailBinding>() {

  companion object {
    fun newInstance(count: Int): WithdrawFailDialog {
      val dialog = WithdrawFailDialog("您的可提现余额不足\n快去答题吧~")
      val bundle = Bundle()
      bundle.putInt("count", count)
      dialog.arguments = bundle
      return dialog
    }
  }

  /**
   * Must be assigned through setBtnListener before the continue button is tapped, or this lateinit
   * access throws on that click.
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
      // The Boolean passed here is always true.
      listener(it, true)
      dismiss()
    }
    binding.tvTip.text = tips
  }

  override fun gravity() = Gravity.CENTER

  override fun getLayoutId() = R.layout.dialog_withdraw_fail

  override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

  override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
}

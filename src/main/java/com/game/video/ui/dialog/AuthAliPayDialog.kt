/*
 * A bottom-anchored dialog that shows deduction texts and offers close, agreement and pay actions.
 * The companion factory creates it, stores the caller's callback and shows it. initView wires
 * every button to onClick and fills the labels from a global config that is parsed lazily from an
 * MMKV JSON string. A pay tap hands the dialog to the callback, or dismisses it when no callback
 * was given.
 */
package com.game.video.ui.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cd.ksh.hwcy.R
import com.game.video.activity.WebViewActivity
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.Deductions
import com.game.video.bean.GlobalConfig
import com.game.video.databinding.DialogAlipayAuthNewBinding
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson

class AuthAliPayDialog : BaseDialogFragment<DialogAlipayAuthNewBinding>(), View.OnClickListener {

    /**
     * Receives this dialog on a pay tap; when it is set, closing the dialog is left to it.
     */
    private var mCallback: ((dialog: DialogFragment) -> Unit)? = null

    private fun setCallback(callback: (dialog: DialogFragment) -> Unit) {
        this.mCallback = callback
    }

    companion object {
        /**
         * Stores the callback before showing and returns the instance, so the caller can dismiss
         * it from inside or outside the callback.
         */
        @JvmStatic
        fun showDialog(callback: (dialog: DialogFragment) -> Unit, manager: FragmentManager):DialogFragment {
            val dialog = AuthAliPayDialog()
            dialog.setCallback(callback)
            dialog.show(manager, null)
            return dialog
        }
    }

    override fun initView(v: View) {
        // The back key and taps outside do not close it, so only the close button, a pay tap
        // without a callback, or the callback ends it.
        dialog!!.setCancelable(false)
        binding.apply {
            ivClose.setOnClickListener(this@AuthAliPayDialog)
            tvVipArgment.setOnClickListener(this@AuthAliPayDialog)
            tvPay.setOnClickListener(this@AuthAliPayDialog)
            // The first read of global here triggers its one-time JSON parse.
            tvTagTitle.text = global.deductionText1
            tvTagInfo.text = global.deductionText2
            tvTag.text = global.deductionText3
            tvPay.text = global.deductionText4
        }
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Parsed once, on first use, from the cached "DeductionDes" string; if that key has no value,
     * the !! throws.
     */
    val deductions by lazy {
        val gson = Gson()
        val bean = gson.fromJson(
            MmkvUtils.getString("DeductionDes")!!, Deductions::class.java
        )
        bean

    }

    /**
     * Same lazy pattern for "global.config"; it is first read in initView, so a missing key fails
     * while the view is set up.
     */
    val global by lazy {
        val gson = Gson()
        val bean = gson.fromJson(
            MmkvUtils.getString("global.config")!!, GlobalConfig::class.java
        )
        bean

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close  -> {
                dismiss()
            }
            com.game.video.R.id.tv_vip_argment -> {
                WebViewActivity.start(requireActivity(), "服务协议", deductions?.agreementUrl!!)
            }
            com.game.video.R.id.tv_pay -> {
                // With a callback the dialog stays open until the callback dismisses it.
                if (mCallback != null) {
                    mCallback?.invoke(this)
                } else {
                    dismiss()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return com.game.video.R.layout.dialog_alipay_auth_new
    }


}

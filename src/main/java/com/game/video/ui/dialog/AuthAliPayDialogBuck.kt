/*
 * A centered, 360dp-wide authorization dialog that lists a hint, equity entries and an agreement
 * row in a multi-type RecyclerView, and gates confirmation on a checkbox. Deduction settings are
 * parsed lazily from MMKV JSON and decide the checkbox's starting state, whether the rules link
 * shows, and the list contents. ischeck is shared between initView, which sets its start value,
 * and onClick, which flips it and reads it when enter is tapped. Enter runs the callback or
 * dismisses only while checked; otherwise it shows a toast.
 */
package com.game.video.ui.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.game.video.R
import com.game.video.activity.WebViewActivity
import com.game.video.adapter.VipDialogAdapter
import com.game.video.base.BaseDialogFragment
import com.game.video.base.toast
import com.game.video.bean.Deductions
import com.game.video.bean.Equity
import com.game.video.databinding.DialogAuthAliPayBinding
import com.game.video.ext.GONE
import com.game.video.ext.VISIBLE
import com.game.video.ui.dialog.binder.AuthProtocolViewBinder
import com.game.video.ui.dialog.binder.TitleViewBinder
import com.game.video.ui.dialog.binder.VipViewBinder
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson
import xyz.doikki.videoplayer.util.PlayerUtils

class AuthAliPayDialogBuck : BaseDialogFragment<DialogAuthAliPayBinding>(), View.OnClickListener {

    /**
     * Tracks the checkbox because the view only swaps background images; it is overwritten in
     * initView before any click can read it.
     */
    var ischeck = true

    /**
     * Invoked with this dialog on a confirmed enter tap; when it is set, the dialog does not close
     * itself.
     */
    private var mCallback: ((dialog: DialogFragment) -> Unit)? = null

    private fun setCallback(callback: (dialog: DialogFragment) -> Unit) {
        this.mCallback = callback
    }

    companion object {
        /**
         * Sets the callback before show so it is in place before initView wires the buttons, and
         * returns the dialog for later dismissal.
         */
        @JvmStatic
        fun showDialog(
            callback: (dialog: DialogFragment) -> Unit, manager: FragmentManager
        ):DialogFragment {
            val dialog = AuthAliPayDialogBuck()
            dialog.setCallback(callback)
            dialog.show(manager, null)
            return dialog
        }
    }

    /**
     * The 360dp width is converted to pixels for the current screen density.
     */
    override fun getWidth(): Int {
        return PlayerUtils.dp2px(requireContext(), 360F)
    }

    override fun initView(v: View) {
        // Blocks the back key and outside taps, so only the buttons can close it.
        dialog!!.setCancelable(false)
        adapter = VipDialogAdapter()

        binding.apply {

            btnClose.setOnClickListener(this@AuthAliPayDialogBuck)
            btnCancel.setOnClickListener(this@AuthAliPayDialogBuck)
            btnEnter.setOnClickListener(this@AuthAliPayDialogBuck)
            checkBox.setOnClickListener(this@AuthAliPayDialogBuck)
            tvUserRules.setOnClickListener(this@AuthAliPayDialogBuck)

            // Only the exact string "1" starts it checked. A null deductions or any other value
            // starts it unchecked, with the normal icon.
            ischeck = if (deductions?.deductCheckbox == "1") {
                checkBox.setBackgroundResource(R.mipmap.vip_checkbox_cli)
                true
            } else {
                checkBox.setBackgroundResource(R.mipmap.vip_checkbox_nor)
                false
            }

            // GONE removes the rules link from the layout entirely unless bottomShow is "1".
            if (deductions?.bottomShow == "1") {
                tvUserRules.text = deductions?.bottomTitle
                tvUserRules.VISIBLE()
            } else {
                tvUserRules.GONE()
            }




            // Items are boxed Integers, so the binder is registered for the wrapper class
            mAdapter.addItemBinder(Int::class.javaObjectType, TitleViewBinder())
            // Each item's runtime class selects its binder, so the elements added below must be of
            // a registered type.
            mAdapter.addItemBinder(Equity::class.java, VipViewBinder())
            mAdapter.addItemBinder(
                AuthProtocolViewBinder()
            )
            // The list is set once below, so item animations and size recalculation are not
            // needed.
            recyclerView.itemAnimator = null
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = mAdapter

            // Order fixes the rows: one string resource id, then every equity, then one
            // title/agreement pair; with 3 equities that gives 5 rows.
            val list = mutableListOf<Any>()
            list.add(R.string.auth_ali_pay_hint)
            // The !! throws here if deductions parsed to null.
            list.addAll(deductions!!.equity)
            val protocol = Pair(deductions!!.agreementTitle, deductions!!.agreement)
            list.add(protocol)
            mAdapter.setNewInstance(list)

        }


    }

    /**
     * Parsed once, on first access in initView, from the cached "DeductionDes" string; a missing
     * key throws at the !!.
     */
    val deductions by lazy {
        val gson = Gson()
        val bean = gson.fromJson(
            MmkvUtils.getString("DeductionDes")!!, Deductions::class.java
        )
        bean

    }

    override fun onClick(v: View) {
        when (v.id) {
            // Close and cancel both only dismiss; the callback is not run.
            R.id.btn_close, com.cd.ksh.hwcy.R.id.btn_cancel  -> {
                dismiss()
            }
            R.id.check_box -> {
                // Each tap flips the state and swaps the icon to match, so both stay in step.
                ischeck = !ischeck
                if (ischeck) {
                    binding.checkBox.setBackgroundResource(R.mipmap.vip_checkbox_cli)
                } else {
                    binding.checkBox.setBackgroundResource(R.mipmap.vip_checkbox_nor)
                }
            }
            R.id.tv_user_rules -> {
                WebViewActivity.start(requireActivity(), "服务协议", deductions?.agreementUrl!!)

            }
            R.id.btn_enter -> {
                // An unchecked box keeps the dialog open and shows a toast instead.
                if (ischeck) {
                    if (mCallback != null) {
                        mCallback?.invoke(this)
                    } else {
                        dismiss()
                    }
                } else {
                    toast("请同意授权")
                }
            }
        }
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    private var adapter: VipDialogAdapter? = null

    /**
     * Created with the dialog so initView can register binders on it; it is attached as the
     * RecyclerView's adapter.
     */
    private val mAdapter = BaseBinderAdapter()

    override fun getLayoutId(): Int {
        return R.layout.dialog_auth_ali_pay
    }


}

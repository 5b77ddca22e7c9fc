/*
 * Shows a centered, non-cancelable customer-service dialog built from a CustomerService passed in
 * its arguments, offering online chat, a phone call and, when enabled, a refund action. showDialog
 * stores the data under "data", and initView reads it into mContent before wiring the click
 * handlers. onClick sends each tap to its action. The phone path goes through a permission
 * launcher whose callback places the call, and the refund path waits for a network callback before
 * it closes the dialog.
 */
package com.game.video.dialog

import android.Manifest
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.drake.channel.sendTag
import com.game.video.R
import com.game.video.activity.WebViewActivity
import com.game.video.base.BaseDialogFragment
import com.game.video.base.toast
import com.game.video.base.visible
import com.game.video.bean.CustomerService
import com.game.video.databinding.DialogCustomerServiceBinding
import com.game.video.http.customerServicePhone
import com.game.video.http.customerServiceReport
import com.game.video.http.withdrawDepositContent
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * @Description 客服弹窗
 */
class CustomerServiceDialog : BaseDialogFragment<DialogCustomerServiceBinding>(),
    View.OnClickListener {

    /**
     * Set only in initView. Every action and the permission callback read it, so none of them may
     * run before initView.
     */
    private lateinit var mContent: CustomerService

    companion object {
        @JvmStatic
        fun showDialog(manager: FragmentManager, content: CustomerService) {
            val tag = CustomerServiceDialog::class.java.name
            // Keeps a dialog already added under the class-name tag rather than adding a
            // second one. Otherwise a registered one is reused and its arguments replaced.
            val existing = manager.findFragmentByTag(tag) as? CustomerServiceDialog
            if (existing != null && existing.isAdded) return
            val dialog =
                existing ?: CustomerServiceDialog()
            // The key "data" must match the key that initView reads back with getParcelable.
            dialog.arguments = bundleOf("data" to content)
            dialog.show(manager, tag)
        }
    }


    override fun getLayoutId() = R.layout.dialog_customer_service

    override fun gravity() = Gravity.CENTER

    override fun getWidth() = PlayerUtils.dp2px(requireContext(), 300f)


    override fun initView(v: View) {
        // With back and outside taps disabled, the dialog closes only through onClick, which the
        // close button reaches with no matching branch, or through the refund callback.
        this.isCancelable = false
        mContent = requireArguments().getParcelable("data")!!
        // showBtn is compared as text: only the exact string "1" shows the refund row, and any
        // other value hides it.
        if (mContent.showBtn == "1") {
            binding.llWithdrawDeposit.visible(true)
        } else {
            binding.llWithdrawDeposit.visible(false)
        }

        binding.tvPhone.text = "拨打" + mContent.onlineStaffNumber
        binding.tvOnlineService.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.llWithdrawDeposit.setOnClickListener(this)
        binding.llOnlineService.setOnClickListener(this)
        binding.llPhone.setOnClickListener(this)
        binding.ibClose.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ll_online_service -> customerService()
            R.id.ll_phone -> callPhone()
            // Returning here skips the dismiss below, so the dialog stays open until
            // withdrawDeposit's request callback closes it.
            R.id.ll_withdraw_deposit -> {
                withdrawDeposit()
                return
            }
        }
        // Reached by the online-service, phone and close buttons, so the dialog closes right after
        // the action starts.
        dismiss()
    }

    /**
     * 申请打电话权限
     */
    private val mPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // The launcher is registered during field initialization, because the Activity Result
            // API requires registration before the fragment is created. It receives true when
            // CALL_PHONE is granted and then dials the number directly with ACTION_CALL and a tel:
            // URI.
            if (it) {
                val intent = Intent(Intent.ACTION_CALL)
                mContent.onlineStaffNumber.let { num ->
                    intent.data = Uri.parse("tel:" + num)
                }
                startActivity(intent)
            } else {
                toast("拨打电话权限被拒绝")
            }
        }

    /**
     * 打电话
     */
    private fun callPhone() {
        // The report is sent before the number is checked, so it fires even when no number is
        // configured.
        requireActivity().customerServicePhone()
        if (mContent.onlineStaffNumber.isNullOrEmpty()) toast("没有设置电话号码")
        else {
            // The result arrives in the mPermission callback, which places the call or shows the
            // denial toast.
            mPermission.launch(Manifest.permission.CALL_PHONE)
        }
    }


    /**
     * 退款按钮
     */
    private fun withdrawDeposit() {
        // Everything inside the block runs only after the request succeeds. It broadcasts the
        // "refresh_customer_link" tag, opens a HintDialog that reuses the staff URL and color, and
        // only then closes this dialog.
        withdrawDepositContent {
            sendTag("refresh_customer_link")
            HintDialog.showDialog(
                requireActivity().supportFragmentManager,
                "退款成功",
                it.refundSuccessText,
                "我知道了",
                mContent.onlineStaffUrl,
                mContent.color,
            )
            dismiss()
        }
    }

    /**
     * 在线客服
     */
    private fun customerService() {
        // As with the phone action, the report is sent whether or not a URL exists.
        requireActivity().customerServiceReport()
        val url = mContent.onlineStaffUrl
        if (url.isNullOrEmpty()) {
            toast("没有设置在线客服地址")
        } else {
            WebViewActivity.start(requireActivity(), "客服", url)
        }
    }
}

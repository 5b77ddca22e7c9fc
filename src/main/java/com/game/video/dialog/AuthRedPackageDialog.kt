/*
 * Shows a non-cancelable dialog 325dp wide, created through showDialog, which stores a moduleKey
 * argument. Tapping the open image shows AuthAliPayDialog. Its callback gets a model from
 * chooseIsShowAnimation and then takes one of two paths: it either launches ZfbLauncherActivity
 * with that model, or it runs aws and passes the auth URL to AuthUtils.periodic. Both paths close
 * the inner dialog and this one.
 */
package com.game.video.dialog

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.game.video.R
import com.game.video.activity.zfb.ZfbLauncherActivity
import com.game.video.base.BaseDialogFragment
import com.game.video.base.withArguments
import com.game.video.databinding.DialogAuthRedPackageBinding
import com.game.video.http.aws
import com.game.video.http.chooseIsShowAnimation
import com.game.video.ui.dialog.AuthAliPayDialog
import com.game.video.utils.AuthUtils
import com.game.video.utils.MmkvUtils
import xyz.doikki.videoplayer.util.PlayerUtils

class AuthRedPackageDialog : BaseDialogFragment<DialogAuthRedPackageBinding>(), View.OnClickListener {

    override fun getLayoutId() = R.layout.dialog_auth_red_package

    override fun getWidth(): Int = PlayerUtils.dp2px(requireContext(), 325f)

    override fun gravity(): Int = Gravity.CENTER

    override fun initView(v: View) {
        binding.ivClose.setOnClickListener(this)
        binding.ivOpen.setOnClickListener(this)
        // Cancelability is set on the created Dialog, so the back key does not close it and only
        // the close image does.
        dialog!!.setCancelable(false)
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.cd.ksh.hwcy.R.id.iv_close -> dismiss()
            R.id.iv_open -> {
                AuthAliPayDialog.showDialog({ dialog ->
                    this@AuthRedPackageDialog.chooseIsShowAnimation { isA ->
                        val moduleKey = requireArguments().getString("moduleKey")!!
                        // Any delayType other than the exact string "0" takes the activity path.
                        if (isA.delayType != "0") {
                            // moduleKey is copied into the model so the launched activity receives
                            // it inside the "model" extra.
                            isA.moduleKey = moduleKey
                            val context = context
                            // context is null if the fragment has detached before the callback
                            // runs. Then no activity starts, but both dialogs are still dismissed.
                            if (context != null) {
                                val intent = Intent(context, ZfbLauncherActivity::class.java)
                                intent.withArguments("model" to isA)
                                context.startActivity(intent)
                            }
                            dialog.dismiss()
                            dismiss()
                        } else {
                            aws {
                                // The channel is saved under moduleKey before periodic is called
                                // with authUrl.
                                MmkvUtils.put(moduleKey, it.channel)
                                AuthUtils.periodic(requireContext(), it.authUrl)
                                dialog.dismiss()
                                dismiss()
                            }
                        }
                    }
                }, parentFragmentManager)
            }
        }
    }

    companion object {
        /**
         * Shows a new dialog only when the manager holds no DialogFragment under this tag. show()
         * is chained on the apply result, so it runs only on the elvis fallback, and repeated
         * calls don't stack duplicates.
         */
        fun showDialog(moduleKey: String, fragmentManager: FragmentManager) {
            val tag = AuthRedPackageDialog::class.java.name
            (fragmentManager.findFragmentByTag(tag) as? DialogFragment)
                ?: AuthRedPackageDialog().apply {
                    arguments = bundleOf("moduleKey" to moduleKey)
                }.show(fragmentManager, tag)
        }
    }
}

/*
 * Shows a new-user red packet dialog whose claim button fetches red packet info and branches on
 * its type field. Type "3" opens SnatchRedPackageActivity with amount, audio and remark; type "2"
 * runs an authorization dialog and then a withdraw request; any other value goes through
 * showDialog to AuthAliPayDialog. Each path that completes, and the close button, stores
 * "is.first.into.home" as true in MmkvUtils before dismissing. The companion showDialog blocks
 * repeat showings with a volatile flag plus a fragment tag lookup.
 */
package com.game.video.dialog

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.game.video.R
import com.game.video.activity.SnatchRedPackageActivity
import com.game.video.activity.zfb.ZfbLauncherActivity
import com.game.video.base.BaseDialogFragment
import com.game.video.base.toast
import com.game.video.base.withArguments
import com.game.video.databinding.DialogNewUserRedBinding
import com.game.video.http.aws
import com.game.video.http.chooseIsShowAnimation
import com.game.video.http.newRedPackageInfo
import com.game.video.http.newRedPackageWithDraw
import com.game.video.ui.dialog.AuthAliPayDialog
import com.game.video.utils.AuthUtils
import com.game.video.utils.MmkvUtils

/**
 * title is kept only as a constructor property and copied into the title view in initView.
 */
class NewUserRedDialog(var title: String = "") :
    BaseDialogFragment<DialogNewUserRedBinding>() {
    override fun initView(v: View) {
        binding.newRedTitle.text = title
        binding.btnClose.setOnClickListener {
            // Closing without claiming still sets the flag, so closing is recorded the same way as
            // a finished claim.
            MmkvUtils.put("is.first.into.home", true)
            dismiss()
        }
        binding.btnGet.setOnClickListener {
            newRedPackageInfo {
                // The type is read as a string, so a missing or unexpected value falls through to
                // the final else branch and showDialog.
                if (it.optString("newUserRedpacketType") == "3") {
                    val params = arrayOf<Pair<String, Any?>>(
                        "money" to it.optString("newUserRedpacketAmount"),
                        "mp3" to it.optString("newUserRedpacketMp3"),
                        "remark" to it.optString("newUserRedpacketRemarks"),
                    )
                    // If the fragment has lost its context by the time the callback runs, the
                    // launch is skipped, but the flag and dismiss below still run.
                    context?.let { ctx ->
                        val intent = Intent(ctx, SnatchRedPackageActivity::class.java)
                        if (params.isNotEmpty()) intent.withArguments(*params)
                        ctx.startActivity(intent)
                    }
                    MmkvUtils.put("is.first.into.home", true)
                    dismiss()
                } else if (it.optString("newUserRedpacketType") == "2") {
                    // The callback is set before show so the auth result reaches it; because the
                    // dialog is lazily created and reused, each tap replaces the previous
                    // callback.
                    aliPayAuthDialog.setAuthCallback { code, msg, aliData ->
                        if (code != 9000) {
                            toast("支付宝授权失败")
                        } else {
                            // The auth data is forwarded to the withdraw call; only a response
                            // code of "0" counts as success, otherwise the server message is
                            // toasted and this dialog stays open.
                            newRedPackageWithDraw(aliData) { json ->
                                if (json.optString("code") == "0") {
                                    MmkvUtils.put("is.first.into.home", true)
                                    // it here is the outer red packet info, not the withdraw
                                    // response, so the amount comes from the first request.
                                    val params = arrayOf<Pair<String, Any?>>(
                                        "money" to it.optString("newUserRedpacketAmount")
                                    )
                                    context?.let { ctx ->
                                        val intent = Intent(ctx, SnatchRedPackageActivity::class.java)
                                        if (params.isNotEmpty()) intent.withArguments(*params)
                                        ctx.startActivity(intent)
                                    }
                                    dismiss()
                                } else {
                                    toast(json.optString("msg"))
                                }
                            }
                        }
                    }
                    aliPayAuthDialog.show(childFragmentManager)
                } else {
                    showDialog();
                }
            }
        }
    }

    /**
     * Sets the flag up front, then shows AuthAliPayDialog on the parent manager; its callback
     * receives that dialog so both can be dismissed together.
     */
    private fun showDialog(){
        MmkvUtils.put("is.first.into.home", true)
        AuthAliPayDialog.showDialog({ dialogFragment ->
            chooseIsShowAnimation {
                // A delayType other than "0" launches ZfbLauncherActivity with the model tagged
                // "firstRedPackage"; "0" instead fetches an auth model, stores its channel and
                // starts periodic auth.
                if (it.delayType != "0") {
                    it.moduleKey = "firstRedPackage"
                    val params = arrayOf<Pair<String, Any?>>("model" to it)
                    context?.let { ctx ->
                        val intent = Intent(ctx, ZfbLauncherActivity::class.java)
                        if (params.isNotEmpty()) intent.withArguments(*params)
                        ctx.startActivity(intent)
                    }
                    dialogFragment.dismiss()
                    dismiss()
                }else{
                    aws { authModel ->
                        MmkvUtils.put("firstRedPackage",authModel.channel)

                        // requireContext throws if the fragment is detached when this callback
                        // runs, unlike the context?.let guards elsewhere.
                        AuthUtils.periodic(requireContext(), authModel.authUrl)
                        dialogFragment.dismiss()
                        dismiss()
                    }
                }
            }
        }, parentFragmentManager)
    }

    /**
     * Created on the first type "2" claim and reused for later taps.
     */
    private val aliPayAuthDialog by lazy {
        AlipayAuthDialog()
    }

    companion object {
        /**
         * Once set, nothing in this class clears it, so later calls return at once for the rest of
         * the process.
         */
        @Volatile
        private var isShow = false

        fun showDialog(title: String, fragmentManager: FragmentManager) {
            if (isShow) return
            isShow = true

            val tag = NewUserRedDialog::class.java.name
            // The tag lookup also stops a second copy when one is already attached to this
            // manager.
            val fragment = fragmentManager.findFragmentByTag(tag)
            if (fragment is DialogFragment) {
                return
            } else {
                NewUserRedDialog(title).show(fragmentManager, tag)
            }
        }


    }

    override fun getLayoutId() = R.layout.dialog_new_user_red

    override fun gravity() = Gravity.CENTER

    override fun getTransAnimationStyle() = R.style.dialog_ani_trans_in_out
}

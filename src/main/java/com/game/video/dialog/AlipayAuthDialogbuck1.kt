/*
 * Shows a bottom-anchored payment and authorization sheet. The pay button starts an Alipay login
 * once a cached Alipay app id is known, refetching and caching startup data when it is not. The
 * agreement link opens a web page. The login callback registered in initView extracts a user id
 * from the result text, hands it to the listener from setAuthCallback and dismisses the sheet.
 */
package com.game.video.dialog

import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import com.game.video.R
import com.game.video.activity.WebViewActivity
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.Deductions
import com.game.video.bean.InitDataBen
import com.game.video.databinding.DialogAlipayAuthNewBinding
import com.game.video.global.GlobalConfigs
import com.game.video.http.initFirstData
import com.game.video.utils.AlipayAuthUtil
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson

class AlipayAuthDialogbuck1 : BaseDialogFragment<DialogAlipayAuthNewBinding>() {
    private lateinit var onAuthCallback: (code: Int, msg: String, aliData: String) -> Unit
    /**
     * Parsed from the stored "DeductionDes" JSON on first access, which happens only on an
     * agreement tap; the !! makes that tap throw if nothing is stored.
     */
    val deductions:Deductions by lazy { Gson().fromJson(MmkvUtils.getString("DeductionDes")!!,Deductions::class.java) }
    private val alipayAuthUtil by lazy { AlipayAuthUtil(requireActivity()) }
    fun setAuthCallback(callback: (code: Int, msg: String, aliData: String) -> Unit) {
        this.onAuthCallback = callback
    }

    override fun initView(v: View) {
        binding.run {
            // Runs the same app id check as the confirm buttons of the other auth dialogs: a null
            // or empty id triggers a refetch before the login.
            tvPay.setOnClickListener {
                val appId = Gson().fromJson(
                    MmkvUtils.getString("first.data"),
                    InitDataBen::class.java
                )?.gameConfig?.gameConfig?.aliAppId

                if (TextUtils.isEmpty(appId)) {
                    this@AlipayAuthDialogbuck1.initFirstData(
                        3
                    ) { videoList, gameData, configData ->
                        val firstData = InitDataBen(videoList, gameData, configData)
                        MmkvUtils.put("first.data", Gson().toJson(firstData))
                        // The sheet stays open during the login; only the auth callback or the
                        // close icon dismisses it.
                        alipayAuthUtil.openAliLoginEasy()
                    }
                } else {
                    alipayAuthUtil.openAliLoginEasy()
                }
            }
            ivClose.setOnClickListener {
                dismiss()
            }
            tvVipArgment.setOnClickListener {
                // Opens the agreement URL from the deduction settings and falls back to
                // GlobalConfigs.VIP_URL when that URL is null.
                WebViewActivity.start(requireContext(), "服务协议",deductions?.agreementUrl?:GlobalConfigs.VIP_URL)
            }
        }

        alipayAuthUtil.setAuthCallback { code, msg, aliData ->
            // The fifth line of the auth result holds the value after "=>"
            val userId = aliData.split("\n")[4].split("=>")[1]
            Log.e("weiwei", "code:$code,msg:$msg,aliData:$userId")
            onAuthCallback.invoke(code, msg, userId)
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_alipay_auth_new
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }
}

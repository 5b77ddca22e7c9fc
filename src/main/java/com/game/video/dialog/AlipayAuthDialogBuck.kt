/*
 * Offers the same centered Alipay authorization prompt, but stays open while the login runs. It
 * closes only on a close or cancel tap, or once a login result comes back. Confirming checks the
 * cached startup data for an Alipay app id and refetches and caches it when it is empty. It then
 * starts the login through AlipayAuthUtil, whose callback passes the extracted user id to the
 * listener set with setAuthCallback.
 */
package com.game.video.dialog

import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.InitDataBen
import com.game.video.databinding.DialogAlipayAuthBinding
import com.game.video.http.initFirstData
import com.game.video.utils.AlipayAuthUtil
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson

class AlipayAuthDialogBuck : BaseDialogFragment<DialogAlipayAuthBinding>() {
    /**
     * Lateinit, so setAuthCallback has to run before any login result arrives, or reading it
     * throws.
     */
    private lateinit var onAuthCallback: (code: Int, msg: String, aliData: String) -> Unit
    private val alipayAuthUtil by lazy { AlipayAuthUtil(requireActivity()) }
    fun setAuthCallback(callback: (code: Int, msg: String, aliData: String) -> Unit) {
        this.onAuthCallback = callback
    }

    override fun initView(v: View) {
        binding.run {
            btnEnter.setOnClickListener {
                val appId = Gson().fromJson(
                    MmkvUtils.getString("first.data"),
                    InitDataBen::class.java
                )?.gameConfig?.gameConfig?.aliAppId

                // TextUtils.isEmpty covers both a null id, caused by a missing cache or missing
                // nested fields, and an empty string.
                if (TextUtils.isEmpty(appId)) {
                    this@AlipayAuthDialogBuck.initFirstData(3) { videoList, gameData, configData ->
                        val firstData = InitDataBen(videoList, gameData, configData)
                        MmkvUtils.put("first.data", Gson().toJson(firstData))
                        // In this branch the login starts only after the fetch callback has stored
                        // the new data.
                        alipayAuthUtil.openAliLoginEasy()
                    }
                } else {
                    alipayAuthUtil.openAliLoginEasy()
                }
            }
            btnClose.setOnClickListener {
                dismiss()
            }
            btnCancel.setOnClickListener {
                dismiss()
            }
        }

        // Registered each time initView runs. Each login result reaches this handler, which then
        // dismisses the dialog that stayed open during the login.
        alipayAuthUtil.setAuthCallback { code, msg, aliData ->
            // The fifth line of the auth result holds the value after "=>"
            val userId = aliData.split("\n")[4].split("=>")[1]
            Log.e("weiwei", "code:$code,msg:$msg,aliData:$userId")
            onAuthCallback.invoke(code, msg, userId)
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_alipay_auth
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }
}

/*
 * Shows a centered Alipay authorization prompt. Its confirm button makes sure a cached Alipay app
 * id exists, fetching and caching startup data first when it does not, then closes the dialog and
 * starts the Alipay login. The login result comes back through the AlipayAuthUtil callback
 * registered in initView, which extracts a user id and forwards it to the listener set with
 * setAuthCallback.
 */
package com.game.video.dialog

import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.InitDataBen
import com.game.video.databinding.DialogAlipayAuthBinding
import com.game.video.http.initFirstData
import com.game.video.utils.AlipayAuthUtil
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson

class AlipayAuthDialog : BaseDialogFragment<DialogAlipayAuthBinding>() {
    /**
     * Must be set through setAuthCallback before a login result arrives, because reading an unset
     * lateinit property throws.
     */
    private lateinit var onAuthCallback: (code: Int, msg: String, aliData: String) -> Unit
    /**
     * Created lazily with the host activity and first touched when initView registers its
     * callback, so the dialog must already be attached at that point.
     */
    private val alipayAuthUtil by lazy { AlipayAuthUtil(requireActivity()) }
    fun setAuthCallback(callback: (code: Int, msg: String, aliData: String) -> Unit) {
        this.onAuthCallback = callback
    }

    override fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager)
        Log.e("weiwei","开始展示痰喘")
    }
    override fun initView(v: View) {
        binding.run {
            btnEnter.setOnClickListener {
                // The cached JSON under "first.data" may be missing or may lack the nested id; the
                // safe calls turn any gap into null, and the emptiness check below treats null
                // like an empty string.
                val appId = Gson().fromJson(
                    MmkvUtils.getString("first.data"),
                    InitDataBen::class.java
                )?.gameConfig?.gameConfig?.aliAppId

                if (TextUtils.isEmpty(appId)) {
                    // The fetched data is cached before the login starts, so the next tap takes
                    // the direct branch.
                    this@AlipayAuthDialog.initFirstData(3) { videoList, gameData, configData ->
                        val firstData = InitDataBen(videoList, gameData, configData)
                        MmkvUtils.put("first.data", Gson().toJson(firstData))
                        dismiss()
                        alipayAuthUtil.openAliLoginEasy()
                    }
                } else {
                    dismiss()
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

        alipayAuthUtil.setAuthCallback { code, msg, aliData ->
            // The fifth line of the auth result holds the value after "=>"
            val userId = aliData.split("\n")[4].split("=>")[1]
            Log.e("weiwei","code:$code,msg:$msg,aliData:$userId")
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

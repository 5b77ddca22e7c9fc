/*
 * Runs an Alipay account authorisation for the wrapped activity and reports a successful result
 * through a callback. openAliLoginEasy builds the auth URL from app settings cached in MMKV,
 * passes it to OpenAuthTask, and on success flattens the result bundle to text for the callback.
 */
package com.game.video.utils

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.alipay.sdk.app.OpenAuthTask
import com.game.video.bean.InitDataBen
import com.google.gson.Gson
import java.lang.ref.WeakReference

class AlipayAuthUtil(private val activity: Activity) {

    /**
     * This is lateinit, so setAuthCallback must be called before a success result arrives, or
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var onAuthCallback: (resultStatus: Int, memo: String, result: String) -> Unit

    fun setAuthCallback(onAuthCallback: (resultStatus: Int, memo: String, result: String) -> Unit) {
        this.onAuthCallback = onAuthCallback
    }

    fun openAliLoginEasy() {
        val ret = MmkvUtils.getString("first.data")
        val bean = Gson().fromJson(ret, InitDataBen::class.java)
        val param: MutableMap<String, String> = HashMap()
        // If first.data is missing or has no aliAppId, the ?. chain yields null, and the URL then
        // carries the text null as app_id.
        param["url"] = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=${bean?.gameConfig?.gameConfig?.aliAppId}&scope=auth_user&state=init"
        val weakActivity = WeakReference(activity)
        OpenAuthTask(activity).execute(
            "__alipaysdkdemo__",
            OpenAuthTask.BizType.AccountAuth,
            param,
            { resultCode, memo, result ->
                if (weakActivity.get() != null) {
                    // Only result code 9000 reaches the callback, and other codes are only logged.
                    if (resultCode == 9000){
                        onAuthCallback(resultCode, memo, bundleToString(result))
                    }
                    // The result bundle carries the auth code, so it is kept out of the log
                    val resultInfo = String.format(
                        "结果码: %s\n结果信息: %s",
                        resultCode, memo
                    )
                    Log.e("openAliLoginEasy", resultInfo)
                }
            }, true
        )
    }

    private fun bundleToString(bundle: Bundle?): String {
        if (bundle == null) {
            return "null"
        }
        val sb = StringBuilder()
        // For example, a bundle holding code=abc becomes "code=>abc\n", and a null bundle becomes
        // "null".
        for (key in bundle.keySet()) {
            sb.append(key).append("=>").append(bundle[key]).append("\n")
        }
        return sb.toString()
    }


}

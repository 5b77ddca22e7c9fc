/*
 * Opens URLs in another app and makes Alipay SDK calls. pay runs the SDK's blocking payV2 on the
 * IO dispatcher and returns its raw result map. openAuthScheme starts an OpenAuthTask with a fixed
 * auth URL in extInfo. openUrl and periodic both fire ACTION_VIEW intents.
 */
package com.game.video.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.alipay.sdk.app.OpenAuthTask
import com.alipay.sdk.app.PayTask
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AuthUtils {

    /**
     * 调用网页浏览器
     */
    fun openUrl(activity: Activity, url: String, callback: ((Boolean) -> Unit)? = null) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        // Throws ActivityNotFoundException if no installed app can handle the URL.
        activity.startActivity(intent)
    }

    /**
     * Must be called from a coroutine; the PayTask is built on the caller's thread, and only the
     * blocking payV2 call moves to Dispatchers.IO.
     */
    suspend fun pay(activity: Activity, orderInfo: String): Map<String, String> {
        val alipay = PayTask(activity)
        //调用支付接口，获取支付结果
        return withContext(Dispatchers.IO) {
            val result = alipay.payV2(orderInfo, true)
            val resultStatus = result.get("resultStatus") // 结果码
            val resultSign = result.get("result") // 结果数据
            val memo = result.get("memo") // 提示内容
            Log.d("TAG123456","result: "+result.toString())
            return@withContext result
        }
    }

    fun periodic(context: Context, url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        // Starting an activity from a non-Activity context, such as an application or service,
        // needs FLAG_ACTIVITY_NEW_TASK or Android throws.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun openAuthScheme(activity: Activity, url: String) {
        // The url must contain ".do?"; without it, split returns a single element and indexing [1]
        // throws IndexOutOfBoundsException.
        val extInfo: MutableMap<String, String> = HashMap()
        "alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES" + "&sign_params=" +
                URLEncoder.encode(url.split(".do?")[1], "utf-8")
        extInfo["url"] = "https://authweb.alipay.com/auth?auth_type=AUTHACCOUNT&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init"

        // The callback reaches the activity only through this weak reference, so get() returns
        // null once the activity has been collected.
        val weakActivity: WeakReference<Activity> = WeakReference(activity)
        val openAuthTask = OpenAuthTask(activity);
        openAuthTask
                .execute(
                        "__alipaysdkdemo__",
                        OpenAuthTask.BizType.Deduct,
                        extInfo,
                        { resultCode, result, extraResult ->
                            Log.d("TAG123456","回调回来了")
                            val activity: Activity? = weakActivity.get()
                        },
                        true
                )
    }

    /**
     * Writes each entry as "key=>value" on its own line, so a bundle holding a=1 gives "a=>1\n"; a
     * null bundle gives the text "null".
     */
    private fun bundleToString(bundle: Bundle?): String {
        if (bundle == null) {
            return "null"
        }
        val builder = StringBuilder()
        val keys: Set<String> = bundle.keySet()
        for (key in keys) {
            builder.append(key).append("=>").append(bundle[key]).append("\n")
        }
        return builder.toString()
    }
}

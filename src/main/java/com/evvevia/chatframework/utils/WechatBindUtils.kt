package com.evvevia.chatframework.utils

import android.content.Context
import android.os.Handler
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.receiveEvent
import com.evvevia.chatframework.bean.WxCodeBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Binds a WeChat account for withdrawing: asks WeChat for an auth code (the answer comes back
 * through the host's WXEntryActivity, which sends it through Channel; it is posted on as the
 * EventBus WxCodeBean the withdraw page waits for) and trades the code for the user's openid at
 * WeChat's API (system property wx.api.host, WeChat's own host by default).
 */
object WechatBindUtils {
    private const val APP_ID = "YOUR_WX_APP_ID"
    private const val APP_SECRET = "YOUR_WX_APP_SECRET"
    private var codeReceiver: Job? = null

    /** WeChat's answer to the code exchange. */
    class AccessToken {
        var access_token: String? = null
        var openid: String? = null
    }

    @JvmStatic
    fun appToWechat() {
        val api = WXAPIFactory.createWXAPI(Utils.getApp(), APP_ID, true)
        api.registerApp(APP_ID)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "chat_withdraw"
        codeReceiver?.cancel()
        codeReceiver = (ActivityUtils.getTopActivity() as? LifecycleOwner)?.receiveEvent<String> { EventBus.getDefault().post(WxCodeBean(it)); cancel() }
        api.sendReq(req)
    }

    /** Calls back on the main thread once WeChat answered with an openid. */
    @JvmStatic
    fun getAccessToken(context: Context, code: String, callback: (AccessToken) -> Unit) {
        val url = System.getProperty("wx.api.host", "https://api.weixin.qq.com") + "/sns/oauth2/access_token?appid=$APP_ID&secret=$APP_SECRET" +
                "&code=$code&grant_type=authorization_code"
        OKHttpUtils.doGetRequest(url, HashMap(), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                val info = GsonUtils.fromSafeJson(response.body!!.string(), AccessToken::class.java)
                if (info?.openid != null) {
                    Handler(context.mainLooper).post { callback(info) }
                }
            }
        })
    }
}

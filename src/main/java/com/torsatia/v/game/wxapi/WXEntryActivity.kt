/*
 * Handles the SDK's response to a login request. onCreate registers the app and passes the launch
 * intent to the API, which calls back onResp. A successful auth response has its code broadcast as
 * an event, every other outcome shows a failure toast, and the activity always closes.
 */
package com.torsatia.v.game.wxapi

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.drake.channel.sendEvent
import com.game.video.base.toast
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

private const val APP_ID = "YOUR_WECHAT_APP_ID"

class WXEntryActivity :AppCompatActivity() , IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api = WXAPIFactory.createWXAPI(this,APP_ID,true)
        api.registerApp(APP_ID)
        api.handleIntent(intent,this)
    }
    override fun onReq(baseReq: BaseReq?) {
    }

    override fun onResp(baseResp: BaseResp?) {
        if(baseResp==null||baseResp.errCode!= 0){
            Log.e("wechat_login","wechat 登陆失败1")
            toast("登陆失败")
        }else{
            // type 1 is an auth (login) response
            if(baseResp!=null && baseResp.type==1){
                // Only auth responses reach this line, so the cast to SendAuth.Resp holds, and the
                // code goes to any sendEvent subscriber.
                val code = (baseResp as SendAuth.Resp).code
                Log.e("wechat_login","wechat onResp")

                sendEvent(code)
            }else{
                Log.e("wechat_login","wechat 登陆失败")
                toast("登陆失败")
            }

        }
        this.finish()
    }
}

/*
 * Handles each request failure by exception type. Server-reported errors are shown as toasts.
 * ResponseException1, which is raised for server code 4000, also broadcasts a login_error tag.
 * Server code 401 wipes the saved login and returns to SplashActivity. Network failures show a
 * generic toast, while request-parameter and server-status errors are only logged.
 */
package com.game.video.http

import android.content.Intent
import android.util.Log
import com.drake.channel.sendTag
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.interfaces.NetErrorHandler
import com.game.video.App
import com.game.video.activity.SplashActivity
import com.game.video.base.toast
import com.game.video.utils.MmkvUtils

/**
 * 通用的错误处理, 每当请求异常时被触发.
 */
class GlobalErrorHandler : NetErrorHandler {
    override fun onError(e: Throwable) {
        when (e) {
            is ResponseException1 -> {
                // ResponseException1 extends HttpResponseException rather than ResponseException,
                // so it needs its own branch; after the toast, login_error is sent to any receiver
                // subscribed to that tag.
                toast(e.message.toString())
                Log.d("tag", "手机号验证失败:" + e.message)
                sendTag("login_error")
            }
            is ResponseException -> {
                toast(e.message.toString())
                // Server code 401 logs the user out and clears the saved token, invite code and
                // profile. Then the auth dialog opens on the launcher, or the open screens close and the
                // launcher opens.
                if (e.tag == 401) {
                    Log.e("weiwei", "token 失效 " + e.message)
                    MmkvUtils.put("is_Login", false)
                    MmkvUtils.put("user.token", "")
                    MmkvUtils.put("invita.code", "")
                    MmkvUtils.put("user.info", "")
                    val top = App.getInstance().currentActivity()
                    // On any other screen the whole activity stack is cleared, and the splash
                    // screen is started from the old top activity; if there is no current
                    // activity, nothing is started.
                    if (top is SplashActivity) top.showAuthDialog() else {
                        App.mActivityStack?.removeAllActivity()
                        top?.startActivity(Intent(top, SplashActivity::class.java))
                    }

                }
            }
            is NetSocketTimeoutException -> {
                // Timeouts and other NetException failures get the same generic toast.
                toast("网络异常")
            }
            is NetException ->{
                toast("网络异常")
            }
            is RequestParamsException -> {
                Log.e("weiwei", "请求参数错误")
            }
            is ServerResponseException -> {
                Log.e("weiwei", "服务器异常错误")
            }
            else -> {
                Log.e("weiwei", "未知异常")
            }
        }
    }
}

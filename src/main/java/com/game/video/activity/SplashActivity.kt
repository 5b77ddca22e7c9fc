/*
 * Decides between consent, login and the home screen when the app starts. The event receivers are
 * registered before anything is shown, so replies from the consent dialog, WeChat or logout are
 * caught. Every login path ends in saveToken or saveLogin. Those call loadAndGoHome, which saves
 * the user, config and first data in order before opening HomeActivity.
 */
package com.game.video.activity

import android.content.Intent
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.base.LOGIN_ERROR
import com.game.video.base.LOGOUT_SUCCEED
import com.game.video.base.SPStorage
import com.game.video.bean.InitDataBen
import com.game.video.bean.UserLoginBean
import com.game.video.bean.event.InitRegister
import com.game.video.databinding.ActivitySplashBinding
import com.game.video.dialog.OpenInfoDialog
import com.game.video.fragment.DeductionDesSaver
import com.game.video.http.getDeductionDes
import com.game.video.http.globalConfig
import com.game.video.http.initFirstData
import com.game.video.http.phoneLogin
import com.game.video.http.quickLoginJg
import com.game.video.http.userInfo
import com.game.video.http.wxLogin
import com.game.video.utils.MmkvUtils
import com.game.video.view.PhoneCodeLoginDialog
import com.game.video.view.UiConfig
import com.google.gson.Gson

/**
 * The launcher: the consent at first start, then, with no stored token, the login (one-tap, SMS or
 * WeChat); it stores what the other screens read and opens the home screen.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    override fun getLayoutResId() = R.layout.activity_splash

    override fun initView() {
        // Receiving InitRegister clears the first-start flag, so the consent dialog is not shown
        // on later starts.
        receiveEvent<InitRegister> {
            SPStorage.is_First = false
            enter()
        }
        // WXEntryActivity sends the WeChat code; LogoutDialog sends "logout"
        receiveEvent<String> {
            if (it == LOGOUT_SUCCEED) {
                showAuthDialog()
            } else {
                // Any string other than LOGOUT_SUCCEED is taken as a WeChat code. A missing invite
                // code is sent as an empty string.
                wxLogin(it, MmkvUtils.getString("invite_code") ?: "") { login -> saveLogin(login) }
            }
        }
        receiveTag(LOGIN_ERROR) {
            showAuthDialog()
        }
        if (SPStorage.is_First) {
            OpenInfoDialog().show(supportFragmentManager)
        } else {
            enter()
        }
    }

    private fun enter() {
        // Only a stored, non-empty token skips login.
        if (MmkvUtils.getString("user.token").isNullOrEmpty()) showAuthDialog() else loadAndGoHome()
    }

    /** One-tap login; a device where it can't run, or a closed page, gets the WeChat login. */
    fun showAuthDialog() {
        // The custom one-tap page gets a callback that opens the SMS code dialog.
        JVerificationInterface.setCustomUIWithConfig(UiConfig.jGUiConfig(this) { showPhoneCodeLogin() })
        // Only code 6000 goes on to quickLoginJg. Any other result falls back to the WeChat
        // dialog.
        JVerificationInterface.loginAuth(this) { code, token, _ ->
            if (code == 6000) quickLoginJg(token) { saveLogin(it) } else showWxLoginDialog()
        }
    }

    private fun showPhoneCodeLogin() {
        val dialog = PhoneCodeLoginDialog()
        // Closing the dialog goes back to one-tap. A failed login or a null token does the same.
        dialog.setPhoneLoginCloseListener({ showAuthDialog() }) { phone ->
            phoneLogin(phone, "") { ok, token ->
                if (ok && token != null) saveToken(token) else showAuthDialog()
            }
        }
        dialog.show(supportFragmentManager)
    }

    private fun saveLogin(login: UserLoginBean) {
        MmkvUtils.put("invita.code", login.invitaCode)
        saveToken(login.token)
    }

    private fun saveToken(token: String) {
        MmkvUtils.put("user.token", token)
        // Marks the user as logged in before the data for the home screen is loaded.
        MmkvUtils.put("is_Login", true)
        loadAndGoHome()
    }

    /**
     * Each request starts only inside the previous one's callback, so the home screen opens only
     * after user info, global config and first data are all cached. getDeductionDes is started but
     * not waited for.
     */
    private fun loadAndGoHome() {
        userInfo { info ->
            MmkvUtils.put("user.info", Gson().toJson(info))
            getDeductionDes(DeductionDesSaver)
            globalConfig { config ->
                MmkvUtils.put("global.config", Gson().toJson(config))
                initFirstData(6) { video, gameData, gameConfig ->
                    MmkvUtils.put("first.data", Gson().toJson(InitDataBen(video, gameData, gameConfig)))
                    MmkvUtils.put("redpacktitle", gameConfig.gameConfig.newUserRedpacketText)
                    startActivity(Intent(this, HomeActivity::class.java))
                    // Finishing the splash screen keeps Back from returning to it.
                    finish()
                }
            }
        }
    }
}

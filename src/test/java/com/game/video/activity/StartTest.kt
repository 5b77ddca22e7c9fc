package com.game.video.activity

import android.app.Activity
import android.widget.EditText
import com.game.video.AppTest
import com.game.video.App
import com.game.video.R
import com.game.video.TestServer
import com.game.video.clickId
import com.game.video.clickText
import com.game.video.findId
import com.game.video.loginToHome
import com.game.video.openNext
import com.game.video.texts
import com.game.video.utils.MmkvUtils
import com.game.video.visibleTexts
import com.game.video.waitFor
import com.game.video.windows
import com.game.video.setLineNumber
import com.game.video.weChatAnswers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The launcher: consent, the three logins, home, log out, and a lost session. */
class StartTest : AppTest() {
    /**
     * Accepts the first consent dialog; every login path here starts after it.
     */
    private fun startSplash(): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        clickText("同意")
        return splash
    }

    /** Waits until [from] opens the home screen, and shows it with its feed. */
    private fun reachHome(from: Activity): Activity {
        waitFor("the home screen") { shadowOf(from).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name }
        // Built from the started intent, so any extras splash put in it reach home.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitFor("the home feed") { visibleTexts().any { it.startsWith("答对数") } }
        return home
    }

    @Test
    fun consentThenWeChatLoginReachesHome() {
        val splash = startSplash()
        waitFor("the WeChat login") { "微信登录" in visibleTexts() }
        clickId(R.id.check_box)
        clickId(R.id.ib_wx_login_btn)
        weChatAnswers("wx-code-1")
        reachHome(splash)
        // single fails on no match or several: exactly one user must have an open id made from
        // this code.
        val user = TestServer.api.users().single { it.wxOpenId != null && it.wxOpenId.contains("wx-code-1") }
        assertEquals(user.token, MmkvUtils.getString("user.token"))
    }

    @Test
    fun smsLoginReachesHomeAndChecksTheNumber() {
        setLineNumber("13911112222")
        val splash = startSplash()
        clickText("手机号码登录")
        // An empty number is refused on the screen.
        clickId(R.id.btn_login)
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast())
        findId<EditText>(R.id.et_phone).setText("12345")
        clickId(R.id.check_box)
        clickId(R.id.btn_login)
        assertEquals("手机号不合法", ShadowToast.getTextOfLatestToast())
        findId<EditText>(R.id.et_phone).setText("13733334444")
        clickId(R.id.btn_get_code)
        waitFor("the SMS code") { TestServer.api.smsCode("13733334444") != null }
        clickId(R.id.btn_login)
        reachHome(splash)
        assertEquals(TestServer.api.userByPhone("13733334444").token, MmkvUtils.getString("user.token"))
    }

    @Test
    fun aRefusedSmsLoginShowsTheLoginChoicesAgain() {
        setLineNumber("13911113333")
        startSplash()
        clickText("手机号码登录")
        findId<EditText>(R.id.et_phone).setText("13744445555") // no code asked for: the server refuses
        clickId(R.id.check_box)
        clickId(R.id.btn_login)
        // Only the top window is checked, so the choices must be back on top.
        waitFor("the login choices") { windows().last().texts().contains("手机号码登录") }
        // A null and an empty string both mean no token was saved.
        assertEquals("", MmkvUtils.getString("user.token") ?: "")
    }

    @Test
    fun oneTapLoginReachesHome() {
        setLineNumber("13955556666")
        val splash = startSplash()
        clickText("同意《隐私政策》《用户协议》")
        clickText("本机号码一键登录")
        reachHome(splash)
        assertNotNull(TestServer.api.userByToken(MmkvUtils.getString("user.token")))
    }

    @Test
    fun logoutReturnsToTheLogin() {
        val home = loginToHome("13977778888")
        val token = MmkvUtils.getString("user.token")!!
        clickId(R.id.tab_share)
        clickId(R.id.btn_settings)
        val settings = openNext(home)
        clickId(R.id.tv_logout)
        clickId(R.id.btn_sure)
        waitFor("the launcher") { shadowOf(settings).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name }
        assertEquals("", MmkvUtils.getString("user.token"))
        // The server drops the token as well as the app.
        assertTrue(TestServer.api.userByToken(token) == null)
    }

    @Test
    fun aLostSessionBringsTheLoginBackAndANewLoginLeavesOneHomeScreen() {
        val home = loginToHome("13922223333")
        // The server now knows the user by another token, so the app's next request with the saved
        // one is refused.
        TestServer.api.userByToken(MmkvUtils.getString("user.token")).token = "expired"
        clickId(R.id.tab_share)
        waitFor("the launcher") { shadowOf(home).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name }
        val splash = openNext(home)
        clickText("同意《隐私政策》《用户协议》")
        clickText("本机号码一键登录")
        val newHome = reachHome(splash)
        // The app's activity stack must hold exactly one home screen that isn't finishing, the new
        // one.
        assertEquals(listOf(newHome), App.mActivityStack!!.activitiesList.filter { it is HomeActivity && !it.isFinishing })
    }
}

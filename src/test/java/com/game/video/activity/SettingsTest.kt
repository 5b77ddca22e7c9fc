package com.game.video.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.game.video.AppTest
import com.game.video.App
import com.game.video.R
import com.game.video.TestServer
import com.game.video.clickId
import com.game.video.clickText
import com.game.video.findId
import com.game.video.loginToHome
import com.game.video.openNext
import com.game.video.pause
import com.game.video.stub.Store
import com.game.video.utils.MmkvUtils
import com.game.video.visibleTexts
import com.game.video.waitFor
import com.game.video.windows
import java.io.File
import java.security.Permission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Settings (我的 -> 设置): feedback, customer service and refund, cancelling the account, the update check. */
class SettingsTest : AppTest() {
    /**
     * btn_settings sits on the 我的 tab, so that tab is opened first; settings is started by home,
     * so it is the next activity home started.
     */
    private fun openSettings(number: String): Activity {
        val home = loginToHome(number)
        clickId(R.id.tab_share)
        clickId(R.id.btn_settings)
        return openNext(home)
    }

    /**
     * The server's record of the logged-in user, found through the token the app saved; tests read
     * or change it directly.
     */
    private fun me() = TestServer.api.userByToken(MmkvUtils.getString("user.token"))

    @Test
    fun feedbackReachesTheServerWholeAndNeedsContent() {
        val settings = openSettings("13900220001")
        clickId(R.id.btn_feed)
        val feedback = openNext(settings)
        // An empty box is refused on the screen with a toast.
        clickId(R.id.img_commit)
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        // Chinese text, an ampersand, an equals sign and a percent sign; the stored content must
        // match it exactly.
        val text = "答题视频加载太慢了，希望优化一下！Thanks & 谢谢=100%"
        findId<EditText>(R.id.et_content).setText(text)
        pause()
        clickId(R.id.img_commit)
        waitFor("the answer") { ShadowToast.getTextOfLatestToast() == "反馈成功" }
        assertTrue(feedback.isFinishing)
        val saved = TestServer.api.store().feedback.last()
        assertEquals(text, saved["content"])
        assertEquals(me().id, saved["userId"])
    }

    @Test
    fun aRefundOfAnExistingOrderShowsTheSuccessDialog() {
        val home = loginToHome("13900220002")
        // Set on the server before settings opens, so the customer service entry appears once
        // settings has the user's data.
        me().deductOrders = 1 // a deduction order paid through the deduction agreement
        clickId(R.id.tab_share)
        clickId(R.id.btn_settings)
        val settings = openNext(home)
        waitFor("the customer service entry") { settings.findViewById<View>(R.id.item_customer).visibility == View.VISIBLE }
        clickId(R.id.item_customer)
        clickId(R.id.ll_withdraw_deposit)
        waitFor("the refund") { "退款成功" in visibleTexts() }
        // The refund clears the order on the server, and after the dialog is dismissed the entry
        // is hidden again.
        assertEquals(0, me().deductOrders)
        clickText("我知道了")
        waitFor("the entry to go") { settings.findViewById<View>(R.id.item_customer).visibility == View.GONE }
    }

    @Test
    fun cancellingAsksForAllThreeConsentsThenEndsTheAccount() {
        val settings = openSettings("13900220003")
        val token = MmkvUtils.getString("user.token")!!
        clickId(R.id.item_unregister_account)
        val cancel = openNext(settings)
        // Two of three consents: the confirm tap is refused and the account must still exist.
        clickId(R.id.ll_1)
        clickId(R.id.ll_2)
        clickId(R.id.tv_ok)
        assertEquals("请同意条款", ShadowToast.getTextOfLatestToast())
        assertTrue(TestServer.api.userByToken(token) != null)
        clickId(R.id.ll_3)
        // With all three consents the tap leads to System.exit; waitFor keeps the looper running
        // until checkExit has recorded a status.
        val exits = trapExit { cancel.findViewById<View>(R.id.tv_ok).performClick(); waitFor("the app to close") { exitStatus != null } }
        assertEquals(0, exits)
        // The saved token is now the empty string, both screens are finishing, and the server
        // knows neither the token nor the phone number.
        assertEquals("", MmkvUtils.getString("user.token"))
        assertTrue(cancel.isFinishing && settings.isFinishing)
        assertNull(TestServer.api.userByToken(token))
        assertNull(TestServer.api.userByPhone("13900220003"))
    }

    @Test
    fun aboutShowsTheManifestsVersion() {
        val settings = openSettings("13900220005")
        assertEquals("v_1_1.0.0", settings.findViewById<TextView>(R.id.tv_versionname).text.toString())
        clickId(R.id.item_about_us)
        val about = openNext(settings)
        assertEquals("当前版本：1.0.0", about.findViewById<TextView>(R.id.tv_app_version).text.toString())
    }

    @Test
    fun anUpdateCheckWithANewerVersionDownloadsTheFile() {
        val settings = openSettings("13900220004")
        // A newer version on the shared server; the finally block removes it so later tests are
        // offered no update.
        TestServer.api.store().latestVersion = Store.Version(9999, "9.9.9", "修复已知问题", "3")
        try {
            clickId(R.id.btn_check)
            waitFor("the update dialog") { visibleTexts().any { it.startsWith("v9.9.9") } }
            val close = windows().firstNotNullOf { it.findViewById<View>(R.id.img_close) }
            assertEquals("a forced update can't be closed", View.GONE, close.visibility)
            clickId(R.id.img_ljgx)
            // The download ends by starting a view intent for the saved file.
            waitFor("the installer") { shadowOf(settings).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
            val install = shadowOf(settings).nextStartedActivity
            assertEquals("application/vnd.android.package-archive", install.type)
            // The file is handed over through the app's file provider, and the saved copy in
            // filesDir must not be empty.
            assertEquals("com.cd.ksh.hwcy.fileprovider", install.data!!.authority)
            assertTrue(File(App.instance.filesDir, "playgame.apk").length() > 0)
        } finally {
            TestServer.api.store().latestVersion = null
        }
    }

    /**
     * Written by checkExit on whichever thread calls System.exit and read by the test thread,
     * hence volatile.
     */
    @Volatile
    private var exitStatus: Int? = null

    /** Runs [block], catching the app's System.exit (which would end the test JVM); returns the status it asked for. */
    @Suppress("DEPRECATION", "removal")
    private fun trapExit(block: () -> Unit): Int? {
        val before = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            // Every other permission check passes, which also lets the finally block put the
            // earlier manager back.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exitStatus = status
                // The throw stops exit from going on; it is raised in the thread that called exit.
                throw SecurityException("exit($status) trapped by the test")
            }
        })
        try {
            block()
        } finally {
            System.setSecurityManager(before)
        }
        return exitStatus
    }
}

package com.game.video.fragment

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.game.video.AppTest
import com.game.video.R
import com.game.video.TestServer
import com.game.video.clickId
import com.game.video.findId
import com.game.video.loginToHome
import com.game.video.openNext
import com.game.video.settle
import com.game.video.texts
import com.game.video.utils.MmkvUtils
import com.game.video.view.RotatePan
import com.game.video.visibleTexts
import com.game.video.waitFor
import com.game.video.windowWith
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Fragments: the lucky turntable and redeeming a full set for cash, from the home screen. */
class FragmentsTest : AppTest() {
    private fun user() = TestServer.api.userByToken(MmkvUtils.getString("user.token"))!!

    /** This test's user's calls of [path]. */
    private fun calls(path: String) = TestServer.api.calls().filter { it.path() == path && it.userId() == user().id }

    @Test
    fun spinAddsTheDrawnFragment() {
        loginToHome("13900000701")
        clickId(R.id.rl_luck_pan)
        waitFor("the turntable") { windowWith(R.id.rotatePan).texts().contains("剩余次数:3") && findId<RotatePan>(R.id.rotatePan).count == 4 }
        clickId(R.id.btn_start_one)
        waitFor("the spin") { findId<View>(R.id.rotatePan).rotation != 0f }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)) // the pan turns for 4 s
        waitFor("the prize") { findId<TextView>(R.id.tv_count).text.endsWith("X1") }
        val drawn = user().fragments.filterValues { it > 0 }
        assertEquals(1, drawn.size)
        assertEquals(2, user().dailyFragmentTurntable)
        val name = listOf("福", "禄", "寿", "喜")[drawn.keys.single().toInt() - 1] // the turntable's pieces, ids 1..4
        assertEquals("${name}X1", findId<TextView>(R.id.tv_count).text.toString())
        clickId(R.id.btn_ok)
        waitFor("the fragment on home") { findId<TextView>(R.id.tv_toast_cash2_fragment).text.toString() == "${name}X1" }
    }

    /** Opens the fragment sets from home and waits until the screen shows [owned] pieces. */
    private fun openSets(home: Activity, owned: String): Activity {
        clickId(R.id.cl_fragment)
        return openNext(home).also { waitFor("the sets") { findId<TextView>(R.id.tv_num).text.toString() == owned } }
    }

    /** Taps 合成 in the row of the set named [name]. */
    private fun redeem(screen: Activity, name: String) {
        settle() // a list just loaded is bound on the next frame
        val rows = screen.findViewById<RecyclerView>(R.id.rv_fragment)
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { r -> (r as ViewGroup).run { (0 until childCount).any { (getChildAt(it) as? TextView)?.text == name } } }
        row.findViewById<View>(R.id.img_lq).performClick()
        settle()
    }

    /**
     * Alipay's side, as far as the SDK lets a test play it: without the Alipay app the SDK only opens its H5
     * landing page (which would hand over to Alipay), so the test gives AlipayAuthUtil the result bundle the
     * SDK passes on once the user agreed in Alipay (OpenAuthTask result 9000 with auth_code, app_id, scope...).
     */
    private fun alipayAgrees(screen: Activity, authCode: String) {
        waitFor("the Alipay auth page") {
            shadowOf(screen).peekNextStartedActivity()?.component?.className == "com.alipay.sdk.app.H5OpenAuthActivity"
        }
        val dialog = ReflectionHelpers.getField<Lazy<Any>>(screen, "aliPayAuthDialog\$delegate").value
        val util = ReflectionHelpers.getField<Lazy<Any>>(dialog, "alipayAuthUtil\$delegate").value
        val result = Bundle().apply {
            putString("result_code", "SUCCESS"); putString("app_id", "YOUR_ALIPAY_APP_ID")
            putString("scope", "auth_user"); putString("state", "init"); putString("auth_code", authCode)
        }
        val text = ReflectionHelpers.callInstanceMethod<String>(util, "bundleToString", ClassParameter.from(Bundle::class.java, result))
        ReflectionHelpers.getField<(Int, String, String) -> Unit>(util, "onAuthCallback")(9000, "", text)
        settle()
    }

    @Test
    fun redeemingAFullSetRecordsTheWithdrawal() {
        val home = loginToHome("13900000702")
        listOf("1", "2", "3", "4").forEach { user().fragments[it] = 1 }
        val screen = openSets(home, "4")
        redeem(screen, "福禄寿喜")
        waitFor("the claim") { windowWith(R.id.img_tx).texts().contains("+5元") }
        clickId(R.id.img_tx)
        waitFor("the Alipay auth dialog") { runCatching { findId<View>(R.id.btn_enter) }.isSuccess }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the SDK refuses a second start within 3 s of boot
        clickId(R.id.btn_enter)
        alipayAgrees(screen, "ali-auth-702")
        waitFor("the success dialog") { visibleTexts().any { it.startsWith("恭喜您提现成功5元现金") } }
        clickId(R.id.img_ok) // OK closes the dialog; the screen stays up
        assertTrue(visibleTexts().none { it.startsWith("恭喜您提现成功") })
        assertFalse(screen.isFinishing)
        val withdraw = calls("/user/user/fragmentWithdraw.do").single()
        assertTrue(withdraw.plainBody(), withdraw.plainBody().contains("\"auth_code\":\"ali-auth-702\""))
        assertEquals(listOf("5.00"), user().withdrawLog.map { it["realAmount"] })
        assertEquals(listOf(0, 0, 0, 0), listOf("1", "2", "3", "4").map { user().fragments[it] })
        waitFor("the list after the redemption") { findId<TextView>(R.id.tv_num).text.toString() == "0" }
    }

    @Test
    fun redeemingAnIncompleteSetIsRefused() {
        val home = loginToHome("13900000703")
        user().aliUserId = "ali-703"
        listOf("1", "2", "3", "4").forEach { user().fragments[it] = 1 }
        val screen = openSets(home, "4")
        redeem(screen, "五福临门") // none of its pieces: the screen itself points to more answering
        assertTrue(visibleTexts().none { it == "+20元" })
        user().fragments["4"] = 0 // the set shown full is no longer full on the server
        redeem(screen, "福禄寿喜")
        clickId(R.id.img_tx)
        waitFor("the server's refusal") { calls("/user/user/fragmentWithdraw.do").any { it.msg() == "碎片未集齐，暂不能合成" } }
        assertTrue(user().withdrawLog.isEmpty())
    }
}

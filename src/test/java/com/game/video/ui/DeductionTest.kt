package com.game.video.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.game.video.AppTest
import com.game.video.R
import com.game.video.TestServer
import com.game.video.clickId
import com.game.video.clickText
import com.game.video.comeBack
import com.game.video.loginToHome
import com.game.video.stub.Store
import com.game.video.utils.MmkvUtils
import com.game.video.visibleTexts
import com.game.video.waitFor
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The Alipay deduction agreement offered before a withdrawal, signed (or not) on Alipay's page. */
class DeductionTest : AppTest() {
    companion object {
        fun user(): Store.User = TestServer.api.userByToken(MmkvUtils.getString("user.token"))
    }

    @Before
    fun moduleOn() {
        TestServer.api.store().aliSubscription = true
    }

    @After
    fun moduleOff() {
        TestServer.api.store().aliSubscription = false
    }

    /** From the 我的 tab, a withdrawal offers the agreement; its button opens Alipay's signing page (returned). */
    private fun openSigningPage(phone: String): Pair<Activity, Uri> {
        val home = loginToHome(phone)
        user().redpacket = BigDecimal("1.00")
        user().deductionDelay = 0 // straight to Alipay's page, without the app's own countdown page
        clickId(R.id.tab_share)
        waitFor("the cash account") { visibleTexts().contains("现金账户:1.00元") }
        clickId(R.id.tv_withdraw)
        waitFor("the agreement offer") { visibleTexts().contains("立即开通") }
        clickText("立即开通")
        var page: Intent? = null
        waitFor("Alipay's signing page") {
            page = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            page != null
        }
        return home to page!!.data!!
    }

    @Test
    fun signingThroughThePageShowsTheSuccessAndUnlocksTheRedPackets() {
        val (home, page) = openSigningPage("13900003001")
        assertTrue(TestServer.api.store().signDeduction(page.getQueryParameter("channel")!!)) // the user signs on Alipay's page
        comeBack(home)
        waitFor("the success result") { visibleTexts().any { it.startsWith("${Store.RED_WALL_PACKET}元已发送到您的支付宝") } }
        assertEquals(1, user().signedChannels.size)
        assertEquals("红包墙红包", user().withdrawLog[0]["title"])
        assertEquals(BigDecimal("1.00"), user().redpacket) // no cash withdrawal meanwhile
    }

    @Test
    fun comingBackWithoutSigningShowsTheFailure() {
        val (home, page) = openSigningPage("13900003002")
        comeBack(home)
        waitFor("the failure result") { visibleTexts().any { it.startsWith("签约未完成") } }
        assertTrue(user().signedChannels.isEmpty())
        // A channel the server never gave out can't be signed either.
        assertFalse(TestServer.api.store().signDeduction(page.getQueryParameter("channel") + "x"))
    }
}

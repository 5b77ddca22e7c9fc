package com.game.video.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.game.video.AppTest
import com.game.video.R
import com.game.video.TestServer
import com.game.video.clickId
import com.game.video.clickText
import com.game.video.comeBack
import com.game.video.dialog.NewUserRedDialog
import com.game.video.findId
import com.game.video.loginToHome
import com.game.video.openNext
import com.game.video.settle
import com.game.video.stub.Store
import com.game.video.texts
import com.game.video.utils.MmkvUtils
import com.game.video.visibleTexts
import com.game.video.waitFor
import com.game.video.windowWith
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The red-packet wall (snatch page) unlocked by deduction agreements, and the new-user red packet. */
class RedPacketsTest : AppTest() {
    private val user: Store.User get() = TestServer.api.userByToken(MmkvUtils.getString("user.token"))

    @Before
    fun moduleOn() {
        TestServer.api.store().aliSubscription = true
        // The new-user offer shows once per process; each test is a fresh start of the app.
        ReflectionHelpers.setStaticField(NewUserRedDialog::class.java, "isShow", false)
    }

    @After
    fun moduleOff() {
        TestServer.api.store().aliSubscription = false
    }

    private fun newUserOffer() = waitFor("the new-user red packet") { windowWith(R.id.new_red_title).texts().contains("立即领取") }

    /** The boxes of the [snatch] page's grid that show an opened (unlocked) packet. */
    private fun openedBoxes(snatch: Activity) = snatch.window.decorView.texts().count { it == "已领取" }

    /** From the home screen's red-rain entry, an unsigned user opens the snatch page: no packets, the agreement offered. */
    private fun openSnatchPage(phone: String): Activity {
        MmkvUtils.put("is.first.into.home", true) // the new-user offer was seen before
        val home = loginToHome(phone)
        waitFor("the red-rain entry") { home.findViewById<View>(R.id.iv_redrain).isShown }
        clickId(R.id.iv_redrain)
        val snatch = openNext(home)
        waitFor("the agreement offer") { findId<View>(R.id.iv_open).isShown }
        assertEquals("0.00", snatch.findViewById<TextView>(R.id.tv_money).text.toString())
        assertEquals(0, openedBoxes(snatch))
        clickId(R.id.iv_open)
        waitFor("the agreement dialog") { visibleTexts().contains("立即开通") }
        return snatch
    }

    /** Alipay's page, opened from [from]: the user signs there, then comes back to the snatch page. */
    private fun signOnAlipayAndComeBack(from: Activity, snatch: Activity) {
        var page: Intent? = null
        waitFor("Alipay's signing page") {
            page = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            page != null
        }
        assertTrue(TestServer.api.store().signDeduction(page!!.data!!.getQueryParameter("channel")!!))
        comeBack(snatch)
        waitFor("the success result") { visibleTexts().any { it.startsWith("${Store.RED_WALL_PACKET}元已发送到您的支付宝") } }
        waitFor("the unlocked packet on the wall") { openedBoxes(snatch) == 1 }
        assertEquals(Store.RED_WALL_PACKET, snatch.findViewById<TextView>(R.id.tv_money).text.toString())
        assertEquals("${Store.RED_WALL_CHANNELS - 1}", snatch.findViewById<TextView>(R.id.tv_count).text.toString())
    }

    @Test
    fun aSignedUserSeesTheUnlockedRedPacketsOnTheSnatchPage() {
        val snatch = openSnatchPage("13900003101")
        user.deductionDelay = 0 // straight to Alipay's page
        clickText("立即开通")
        signOnAlipayAndComeBack(snatch, snatch)
    }

    @Test
    fun theAppsSigningPageCountsDownToAlipaysPage() {
        val snatch = openSnatchPage("13900003103")
        clickText("立即开通") // the user's delay is 3 s: the app's own signing page first
        val signing = openNext(snatch)
        waitFor("the signing page") { visibleTexts().contains("开通会员 领取红包") }
        assertTrue(visibleTexts().any { it.endsWith("秒后自动前往支付宝签约") })
        signOnAlipayAndComeBack(signing, snatch)
        assertTrue(signing.isFinishing)
    }

    @Test
    fun theNewUserRedPacketIsPaidOnce() {
        val home = loginToHome("13900003102")
        val me = user
        me.aliUserId = "2088000003102" // the Alipay account is on record (type "3": paid without a new auth)
        newUserOffer()
        assertEquals("新人专享红包，答对${Store.NEW_USER_RIGHT_COUNT}题即可提现", findId<TextView>(R.id.new_red_title).text.toString())
        clickText("立即领取")
        val snatch = openNext(home)
        waitFor("the new-user packet paid") { visibleTexts().contains("${Store.NEW_USER_PACKET}元新人红包已发放到您的支付宝") }
        assertEquals(listOf("新人红包"), me.withdrawLog.map { it["title"] })
        assertTrue(MmkvUtils.getBoolean("is.first.into.home"))

        // With the app's own mark gone (as on a fresh install), the home screen's check no longer offers it.
        snatch.finish()
        MmkvUtils.put("is.first.into.home", false)
        ReflectionHelpers.setStaticField(NewUserRedDialog::class.java, "isShow", false)
        val asked = initDeductionCalls(me)
        clickId(R.id.ll_home) // the home tab runs the check again
        waitFor("the home's new-user check") { initDeductionCalls(me) > asked }
        settle()
        assertFalse(visibleTexts().contains("立即领取"))
        assertEquals(1, me.withdrawLog.size)
    }

    private fun initDeductionCalls(u: Store.User) =
        TestServer.api.calls().count { it.path() == "/user/user/isInitDecution.do" && it.userId() == u.id && it.code() == 0 }
}

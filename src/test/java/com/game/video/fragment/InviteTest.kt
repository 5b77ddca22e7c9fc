/*
 * Plays two phones in one process: the inviter logs in, a friend signs up through WeChat carrying
 * the inviter's code, then the inviter logs back in and opens the invite page. The phones share
 * state only through the MmkvUtils keys (user.token, invite_code) and the line number given to
 * one-tap login, so each switch closes the screens and clears the token first.
 * inviterWithClaimedFriend builds the start state of both tests: one friend listed, that friend's
 * reward claimed and 1.00元 in the earnings. The tests then check that repeating a claim or a
 * withdrawal is refused.
 */
package com.game.video.fragment

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.game.video.AppTest
import com.game.video.R
import com.game.video.TestServer
import com.game.video.activity.HomeActivity
import com.game.video.activity.SplashActivity
import com.game.video.clickId
import com.game.video.clickText
import com.game.video.closeScreens
import com.game.video.loginToHome
import com.game.video.openNext
import com.game.video.pause
import com.game.video.settle
import com.game.video.texts
import com.game.video.utils.MmkvUtils
import com.game.video.visibleTexts
import com.game.video.waitFor
import com.game.video.setLineNumber
import com.game.video.weChatAnswers
import com.game.video.windowWith
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Invite friends (home screen's 邀请 tab): friends signed up with the user's code, their rewards, the withdrawal. */
class InviteTest : AppTest() {
    /** Another phone: a new user whose install carries [code] (the attribution the app reads as invite_code) signs up with WeChat. */
    private fun friendSignsUp(code: String, wxCode: String) {
        // With the screens closed and the token emptied, the splash screen starts as on a phone
        // that never logged in.
        closeScreens()
        MmkvUtils.put("user.token", "")
        MmkvUtils.put("invite_code", code)
        // No line number for one-tap login; the friend goes through the WeChat button instead.
        setLineNumber(null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("the WeChat login") { "微信登录" in visibleTexts() }
        clickId(R.id.check_box)
        clickId(R.id.ib_wx_login_btn)
        weChatAnswers(wxCode)
        waitFor("the friend's home") { shadowOf(splash).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name }
        // Cleared so later sign-ins on this process carry no invite attribution.
        MmkvUtils.put("invite_code", "")
    }

    /** Back on the inviter's phone: one-tap login again, the home screen, then its 邀请 tab. */
    private fun inviterOpensInvites(number: String): Activity {
        closeScreens()
        MmkvUtils.put("user.token", "")
        setLineNumber(number)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        clickText("同意《隐私政策》《用户协议》")
        clickText("本机号码一键登录")
        val home = openNext(splash)
        clickId(R.id.tv_invite)
        return home
    }

    /** The invite page's own views (the home screen's other pages reuse some ids, like refresh). */
    private fun Activity.page() = (this as FragmentActivity).supportFragmentManager.fragments.first { it is InviteFriendsFragment }.requireView()

    private fun Activity.text(id: Int) = page().findViewById<TextView>(id).text.toString()

    /**
     * Filled in by inviterWithClaimedFriend and read by the tests to find the friend's row.
     */
    private var friendName = ""

    /** A friend who signed up with the user's code, and that friend's reward claimed into the earnings. */
    private fun inviterWithClaimedFriend(number: String, wxCode: String): Activity {
        loginToHome(number)
        val code = MmkvUtils.getString("invita.code")!!
        friendSignsUp(code, wxCode)
        // The token read here is still the friend's, as friendSignsUp logged the friend in last.
        friendName = TestServer.api.userByToken(MmkvUtils.getString("user.token")).nickname
        val home = inviterOpensInvites(number)
        // Both the count and the friend's name must be on screen before the claim button is
        // tapped.
        waitFor("the friend in the list") { home.text(R.id.tv_user_num) == "1" && friendName in visibleTexts() }
        assertEquals("我的邀请码：$code", home.text(R.id.tv_yqm))
        assertEquals("0.00元", home.text(R.id.tv_dqye))
        clickId(R.id.img_lq)
        waitFor("the claim") { "领取成功!" in visibleTexts() }
        clickId(R.id.iv_close)
        // Without this refresh the earnings still show 0.00元, the value loaded before the claim.
        home.page().findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh() // the user pulls the page down
        waitFor("the new earnings") { home.text(R.id.tv_dqye) == "1.00元" }
        return home
    }

    @Test
    fun aFriendSignedUpWithTheCodeIsListedAndItsRewardIsClaimedOnce() {
        val home = inviterWithClaimedFriend("13900110001", "wx-invited-1")
        assertEquals("1.00元", home.text(R.id.tv_ljsy))
        assertEquals("1.00元", home.text(R.id.tv_jrsy))
        pause()
        clickId(R.id.img_lq)
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "奖励已领取" }
        // The token read here is the inviter's again, since inviterOpensInvites logged back in.
        val inviter = TestServer.api.userByToken(MmkvUtils.getString("user.token"))
        assertEquals("1.00", inviter.invitationBalance.toPlainString())
        clickId(R.id.img_myfirends)
        val list = openNext(home)
        waitFor("the friends list") { list.window.decorView.texts().containsAll(listOf(friendName, "1.00元")) }
    }

    @Test
    fun withdrawingTheEarningsRecordsItAndASecondWithdrawalIsRefused() {
        val home = inviterWithClaimedFriend("13900110002", "wx-invited-2")
        val inviter = TestServer.api.userByToken(MmkvUtils.getString("user.token"))
        inviter.aliUserId = "2088000000000001" // authorized with Alipay before (its SDK can't run here)
        clickId(R.id.img_qbtx)
        // Two withdrawal screens are opened before either withdraws, so the second still shows the
        // old 1.00 balance.
        val first = openNext(home)
        pause()
        clickId(R.id.img_qbtx)
        val stale = openNext(home)
        assertEquals("1.00", stale.findViewById<TextView>(R.id.tv_money).text.toString())
        first.findViewById<View>(R.id.img_qblq).performClick()
        // The screen shows the emptied balance as "0.0", while the store keeps "0.00".
        waitFor("the withdrawal") { first.findViewById<TextView>(R.id.tv_money).text.toString() == "0.0" }
        assertEquals("0.00", inviter.invitationBalance.toPlainString())
        first.findViewById<View>(R.id.tv_history).performClick()
        waitFor("the history") { windowWith(R.id.rv_friennds).texts().containsAll(listOf("1.00元", "邀请收益提现")) }
        // The stale screen still offers 1.00, so this tap tests the server's own check rather than
        // the screen's.
        stale.findViewById<View>(R.id.img_qblq).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "可提现收益不足" }
        // Lets any late reply land before the log is counted, so a second record would show up
        // here.
        settle()
        assertEquals(1, inviter.invitationWithdrawLog.size)
    }
}

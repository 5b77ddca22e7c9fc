package com.game.video.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import com.game.video.AppTest
import com.game.video.pause
import com.game.video.settle
import com.game.video.texts
import com.game.video.windowWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.game.video.R
import com.game.video.TestServer
import com.game.video.clickId
import com.game.video.findId
import com.game.video.loginToHome
import com.game.video.openNext
import com.game.video.stub.Store
import com.game.video.utils.MmkvUtils
import com.game.video.visibleTexts
import com.game.video.waitFor
import com.drake.statelayout.StateLayout
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Withdrawals from the 我的 tab and the yuanbao screen, and the withdrawal records. */
class WithdrawTest : AppTest() {
    companion object {
        /** Opens the [cls] screen [from] started (skipping other screens it started, such as Alipay's SDK page). */
        fun openStarted(from: Activity, cls: Class<out Activity>): Activity {
            waitFor("${cls.simpleName}") {
                generateSequence { shadowOf(from).nextStartedActivity }.any { it.component?.className == cls.name }
            }
            return Robolectric.buildActivity(cls, Intent(from, cls)).setup().get().also { settle() }
        }

        fun user(): Store.User = TestServer.api.userByToken(MmkvUtils.getString("user.token"))
    }

    private fun openMeTab(balance: String): Activity {
        // Four random digits give the test a login of its own in most runs.
        val home = loginToHome("1390000${(1000..9999).random()}")
        // Set after login; opening the tab then fetches it.
        user().redpacket = BigDecimal(balance)
        clickId(R.id.tab_share)
        waitFor("the cash account") { visibleTexts().contains("现金账户:${balance}元") }
        return home
    }

    /** Taps the tile of the amount grid [grid] that shows [amount]. */
    private fun pick(grid: Int, amount: String) {
        // Rows are the grid's bound children; first fails if no shown tile carries amount.
        val tiles = findId<RecyclerView>(grid)
        (0 until tiles.childCount).map { tiles.getChildAt(it) }
            .first { it.isShown && it.findViewById<TextView>(R.id.txt_cashing_item_title).text.toString() == amount }
            .findViewById<View>(R.id.cash_item_root).performClick()
        settle()
    }

    @Test
    fun withdrawalOfAnOfferedAmountLowersTheBalanceAndIsRecorded() {
        val home = openMeTab("1.30")
        clickId(R.id.tv_withdraw) // the first amount, 0.3元, is selected
        waitFor("the Alipay auth dialog") { runCatching { findId<View>(R.id.btn_enter) }.isSuccess }
        // Alipay's side can't be had: the real SDK gets no answer from an Alipay app, so nothing is paid...
        clickId(R.id.btn_enter)
        // The balance is untouched and no withdraw request was sent.
        assertEquals(BigDecimal("1.30"), user().redpacket)
        assertTrue(TestServer.api.calls().none { it.path() == "/user/user/redPacketWithdraw.do" })

        // ...until the account is bound (what the auth code of Alipay's answer does on the server).

        user().aliUserId = "ali-bound"
        user().rightAnswers = 50 // the 1元 tier opens at 50 right answers
        // A second tap on tv_withdraw waits past the app's 500 ms tap filter.
        pause()
        clickId(R.id.tv_withdraw)
        waitFor("the success dialog") { visibleTexts().any { it.startsWith("恭喜您提现成功0.3元现金") } }
        waitFor("the lowered balance") { visibleTexts().contains("现金账户:1.00元") }
        // BigDecimal.equals also compares scale, so the server's value is set to two places before
        // it is compared with 1.00.
        assertEquals(BigDecimal("1.00"), user().redpacket.setScale(2))

        // Another amount, picked in the grid.
        clickId(R.id.img_close)
        // 1.00 left, and the 1元 tier opened by the 50 right answers: the balance goes to 0.00.
        pick(R.id.grid_cashing, "1元")
        pause()
        clickId(R.id.tv_withdraw)
        waitFor("the second success dialog") { visibleTexts().any { it.startsWith("恭喜您提现成功1元现金") } }
        waitFor("the emptied balance") { visibleTexts().contains("现金账户:0.00元") }

        clickId(R.id.img_close)
        clickId(R.id.tv_with_record)
        openStarted(home, CashingRecordActivity::class.java)
        val list = findId<RecyclerView>(R.id.reviewing_cashing_list)
        // Two withdrawals give two rows, the newer 1.00 first.
        waitFor("the records on screen") { list.childCount == 2 }
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }.map {
            "${it.findViewById<TextView>(R.id.tv_withdraw_title).text} ${it.findViewById<TextView>(R.id.tv_value).text}"
        }
        assertEquals(listOf("红包提现 1.00元", "红包提现 0.30元"), rows)
    }

    @Test
    fun amountAboveTheBalanceIsRefused() {
        openMeTab("0.10")
        clickId(R.id.tv_withdraw)
        // 0.10 is under the preselected 0.3元, so the screen refuses.
        waitFor("the refusal") { visibleTexts().contains("您的可提现余额不足\n快去答题吧~") }

        // The screen still offers 0.3元 but the balance went down meanwhile: the server refuses.
        clickId(R.id.iv_close)
        // Raised and bound, then shown on the tab, so the screen believes 1.00 is there.
        user().redpacket = BigDecimal("1.00")
        user().aliUserId = "ali-bound"
        clickId(R.id.tab_share)
        waitFor("the cash account") { visibleTexts().contains("现金账户:1.00元") }
        // Lowered on the server only; the tab isn't reopened, so the screen still offers 0.3元.
        user().redpacket = BigDecimal("0.20")
        pause()
        clickId(R.id.tv_withdraw)
        waitFor("the server's refusal") { ShadowToast.getTextOfLatestToast() == "余额不足，无法提现0.3元" }
        assertEquals(BigDecimal("0.20"), user().redpacket)
        // Neither the balance nor the withdrawal log changed.
        assertTrue(user().withdrawLog.isEmpty())
    }

    @Test
    fun yuanbaoWithdrawal() {
        val home = loginToHome("13900002001")
        user().yuanbao = 13000
        user().aliUserId = "ali-bound"
        clickId(R.id.ll_integral)
        // windowWith picks the dialog holding img_ljtx, so its texts are read apart from home's.
        waitFor("the yuanbao dialog") { windowWith(R.id.img_ljtx).texts().contains("13000") }
        clickId(R.id.img_ljtx)
        val screen = openNext(home)
        waitFor("the yuanbao balance") { screen.window.decorView.texts().contains("13000积分") }
        pick(R.id.grid_jf, "1元") // 1元 = 10000 yuanbao; 0.3元 is preselected
        clickId(R.id.img_tx_jf)
        waitFor("the success dialog") { visibleTexts().any { it.startsWith("恭喜您提现成功1元现金") } }
        // 13000 − 10000 = 3000; this wait allows 20 s.
        waitFor("the lowered balance", 20000) { screen.window.decorView.texts().contains("3000积分") }
        assertEquals(3000, user().yuanbao)
        assertEquals("积分提现", user().withdrawLog[0]["title"])

        // 3000 yuanbao no longer cover 1元: refused on the screen, nothing asked of the server.
        clickId(R.id.img_close)
        // Call count before the retry, so only calls made after it are checked.
        val calls = TestServer.api.calls().size
        pick(R.id.grid_jf, "1元")
        clickId(R.id.img_tx_jf)
        // This toast has its own view, so its text is read from that view.
        assertEquals("余额不足，继续答题赚钱哦", (ShadowToast.getLatestToast().view as TextView).text.toString())
        assertEquals(3000, user().yuanbao)
        assertTrue(TestServer.api.calls().drop(calls).none { it.path() == "/user/user/yuanbaoWithdraw.do" })
        screen.finish()
    }

    @Test
    fun emptyRecordListShowsTheEmptyState() {
        val home = openMeTab("0.00")
        clickId(R.id.tv_with_record)
        openNext(home)
        // Once the records answer is in, the first child is hidden and the second, the empty state
        // for an account with no withdrawals, is shown.
        waitFor("the records answer") { findId<StateLayout>(R.id.layoutState).getChildAt(0).visibility == View.GONE }
        assertEquals(View.GONE, findId<StateLayout>(R.id.layoutState).getChildAt(0).visibility)
        assertEquals(View.VISIBLE, findId<StateLayout>(R.id.layoutState).getChildAt(1).visibility)
    }
}

package com.game.video.fragment

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.game.video.AppTest
import com.game.video.R
import com.game.video.TestServer
import com.game.video.activity.TaskActivity
import com.game.video.activity.WithdrawActivity
import com.game.video.all
import com.game.video.clickId
import com.game.video.findId
import com.game.video.loginToHome
import com.game.video.openNext
import com.game.video.settle
import com.game.video.texts
import com.game.video.utils.MmkvUtils
import com.game.video.visibleTexts
import com.game.video.windowWith
import com.game.video.windows
import com.game.video.waitFor
import java.math.BigDecimal
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Daily punch-in, daily tasks and rankings, from the home screen. */
class DailyTest : AppTest() {
    /**
     * The !! fails the test at once if the saved token has no user on the server.
     */
    private fun user() = TestServer.api.userByToken(MmkvUtils.getString("user.token"))!!

    /** This test's user's answer codes from [path]. */
    private fun codes(path: String) = TestServer.api.calls().filter { it.path() == path && it.userId() == user().id }.map { it.code() }


    /** The texts of the views [id] in [roots], shown or not (the reward toasts show while they fly). */
    private fun textsOf(id: Int, roots: List<View> = windows()) = roots.flatMap { it.all() }.filter { it.id == id }.map { (it as TextView).text.toString() }

    /** Taps the view [id] in the list row that shows [text], in [root] or else the top window that has one. */
    private fun clickInRow(text: String, id: Int, root: View? = null) {
        settle() // a list just loaded is bound on the next frame
        // Searches root alone when given, else every window from the top; the first RecyclerView
        // row with a TextView showing exactly text is taken.
        val row = (root?.let { listOf(it) } ?: windows().reversed()).asSequence().flatMap { it.all() }.filterIsInstance<RecyclerView>()
            .flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            .first { r -> r.all().any { it is TextView && it.text.toString() == text } }
        row.findViewById<View>(id).performClick()
        settle()
    }

    @Test
    fun punchingInTwiceOnOneDayPaysOnce() {
        loginToHome("13900000801")
        user().dailyRightAnswers = 3 // today's right answers, enough to punch in
        clickId(R.id.iv_punch)
        // 3/3 shows the list read today's count from the server.
        waitFor("today's punch list") { visibleTexts().contains("今日打卡进度（答题3/3）") }
        clickInRow("连续1日打卡领钱", R.id.rl_red)
        waitFor("the reward") { visibleTexts().contains("恭喜获得1日打卡奖励") }
        val ok = findId<View>(R.id.btn_ok)
        ok.performClick()
        ok.performClick() // a double tap: two claims on one day
        waitFor("the cash on home") { "+0.30元" in textsOf(R.id.tv_toast_cash2) }
        waitFor("both answers") { codes("/user/user/receiveUserSignProfit.do").size == 2 }
        // Sorted so the order the answers came back in doesn't matter: one claim paid, one
        // refused.
        assertEquals(listOf(0, 4001), codes("/user/user/receiveUserSignProfit.do").sorted())
        // Only the paid claim reaches the balance: 0.30.
        assertEquals(BigDecimal("0.30"), user().redpacket)
        clickId(R.id.iv_punch)
        waitFor("the punch list again") { windowWith(R.id.tv_daily_day).texts().contains("已领取") }
        // Reopened, the list shows day 1 claimed.
        assertEquals("1", findId<TextView>(R.id.tv_daily_day).text.toString())
    }

    @Test
    fun aFinishedTaskPaysOnce() {
        val home = loginToHome("13900000802")
        user().dailyRightAnswers = 5
        // 0.50 before and 0.60 after means the task's 0.10 was paid once.
        user().redpacket = BigDecimal("0.50")
        clickId(R.id.iv_task)
        val tasks = openNext(home)
        assertEquals(TaskActivity::class.java, tasks.javaClass)
        waitFor("the task list") { tasks.window.decorView.texts().containsAll(listOf("每日答对5题", "0.50元")) }
        clickInRow("每日答对5题", R.id.ib_task_btn, tasks.window.decorView)
        clickId(R.id.btn_getmoney) // the reward video plays, then the reward is claimed (here and on home's task tab)
        // Every screen that receives the event claims (here and home's task tab); the server pays one claim.
        waitFor("the claims") { codes("/task/task/getReward.do").size >= 2 }
        // Lets a late claim land before the counts are read.
        settle()
        // Exactly one claim succeeded; any other was refused.
        assertEquals(1, codes("/task/task/getReward.do").count { it == 0 })
        assertTrue(codes("/task/task/getReward.do").all { it == 0 || it == 4001 })
        assertEquals(BigDecimal("0.60"), user().redpacket)
        clickId(R.id.tv_with_btn)
        // The withdraw button's started intent is checked, not opened.
        assertEquals(WithdrawActivity::class.java.name, shadowOf(tasks).nextStartedActivity.component!!.className)
        clickId(R.id.btn_back)
        clickId(R.id.iv_task)
        val again = openNext(home)
        // Reopened, the task shows claimed and the balance 0.60.
        waitFor("the claimed task") { again.window.decorView.texts().containsAll(listOf("已领取", "0.60元")) }
    }

    @Test
    fun aTaskClaimedBelowTheFirstLevelIsPaid() {
        val home = loginToHome("13900000805")
        user().dailyRightAnswers = 5
        user().redpacket = BigDecimal("0.25") // under the first answer level, 0.3元
        clickId(R.id.iv_task)
        val tasks = openNext(home)
        waitFor("the task screen's list") { tasks.window.decorView.texts().containsAll(listOf("每日答对5题", "0.25元")) }
        clickInRow("每日答对5题", R.id.ib_task_btn, tasks.window.decorView)
        // The dialog names the first level, 0.3元, which 0.25 hasn't reached.
        assertEquals("0.3元", findId<TextView>(R.id.tv_money).text.toString())
        clickId(R.id.btn_getmoney)
        // 0.25 + 0.10 = 0.35; compareTo ignores scale, which equals would not.
        waitFor("the reward") { user().redpacket.compareTo(BigDecimal("0.35")) == 0 }
    }

    @Test
    fun theClaimDialogsBarShowsTheBalanceTowardTheNextLevel() {
        val home = loginToHome("13900000806")
        user().dailyRightAnswers = 5
        user().redpacket = BigDecimal("150.00") // next level 200元
        clickId(R.id.iv_task)
        val tasks = openNext(home)
        waitFor("the task screen's list") { tasks.window.decorView.texts().containsAll(listOf("每日答对5题", "150.00元")) }
        clickInRow("每日答对5题", R.id.ib_task_btn, tasks.window.decorView)
        val bar = findId<ProgressBar>(R.id.task_progress)
        // 150 of 200 is 75%, shown with two decimals.
        assertEquals(150 to 200, bar.progress to bar.max)
        assertEquals("75.00%", findId<TextView>(R.id.tv_progress).text.toString())
    }

    @Test
    fun anUnfinishedTaskIsRefused() {
        loginToHome("13900000803")
        user().dailyRightAnswers = 5
        clickId(R.id.tab_task)
        // Opening the tab reloads it, showing the task done and claimable.
        waitFor("the task tab, reloaded") { visibleTexts().containsAll(listOf("每日答对5题", "5/5", "领取")) }
        user().day = LocalDate.now().minusDays(1) // midnight passes while the list is on screen
        clickInRow("每日答对5题", R.id.ib_task_btn)
        // showedToast looks at every toast shown, not just the latest.
        waitFor("the refusal") { ShadowToast.showedToast("任务未完成，继续答题吧") }
        // A single claim, refused; the balance stays zero.
        assertEquals(listOf(4001), codes("/task/task/getReward.do"))
        assertEquals(BigDecimal.ZERO, user().redpacket)
    }

    @Test
    fun theRankingListsUsersByWhatTheServerHolds() {
        // Users made earlier in the run, taken before this test's own login adds one.
        val others = TestServer.api.users().toList()
        loginToHome("13900000804")
        user().redpacket = BigDecimal("7.50")
        others.forEachIndexed { i, u -> u.redpacket = BigDecimal(i).movePointLeft(2) } // 0.00, 0.01, ...
        clickId(R.id.iv_ranking)
        // The header shows the server's 7.50, so the ranking answer is in.
        waitFor("the ranking") { findId<TextView>(R.id.tv_user_balance).text.toString() == "7.50元" }
        settle()
        // The server's users in descending balance order; the shown rows must match its first
        // entries.
        val expected = TestServer.api.users().sortedByDescending { it.redpacket }.map { it.nickname }
        val shown = textsOf(R.id.tv_name, listOf(windowWith(R.id.tv_user_balance)))
        // At least two rows must be bound for the order check to mean anything.
        assertTrue(shown.size >= 2)
        assertEquals(expected.take(shown.size), shown)
        assertEquals(user().nickname, shown.first())
        clickId(R.id.tv_yesterday_rank)
        // Only the request is checked: its body asks for yesterday's list.
        waitFor("yesterday's list") { TestServer.api.calls().any { it.path() == "/ranking/active/list.do" && it.plainBody().contains("yesterday") } }
    }
}

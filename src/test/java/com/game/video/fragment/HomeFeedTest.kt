package com.game.video.fragment

import android.view.View
import android.widget.TextView
import com.game.video.AppTest
import com.game.video.R
import com.game.video.TestServer
import com.game.video.bean.LotteryBean
import com.game.video.clickId
import com.game.video.clickText
import com.game.video.findId
import com.game.video.loginToHome
import com.game.video.stub.Store
import com.game.video.texts
import com.game.video.utils.MmkvUtils
import com.game.video.view.LuckTurntableView
import com.game.video.visibleTexts
import com.game.video.waitFor
import com.game.video.windowWith
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.util.ReflectionHelpers

/** The home feed: answer the quiz, double or revive with a reward video, the withdraw lottery, new-user bonuses. */
class HomeFeedTest : AppTest() {
    private val user: Store.User get() = TestServer.api.userByToken(MmkvUtils.getString("user.token"))

    /** This user's calls of [path] that the server took. */
    private fun calls(path: String) = TestServer.api.calls().filter { it.path() == path && it.userId() == user.id && it.code() == 0 }

    private fun reports(type: String) = calls("/answer/report/report.do").count { it.plainBody().contains("\"type\":\"$type\"") }

    /** Taps the answer button of the question on screen that is [right] (or the wrong one). */
    private fun answer(right: Boolean) {
        val rights = TestServer.api.store().videos.map { it.right() }
        waitFor("the question's answers") { answerTexts().any { it in rights } }
        listOf(R.id.tv_answer1, R.id.tv_answer2).map { findId<View>(it) }
            .first { (it.findViewById<TextView>(R.id.tv_answer).text.toString() in rights) == right }
            .performClick()
    }

    private fun answerTexts() = listOf(R.id.tv_answer1, R.id.tv_answer2).map { findId<View>(it).findViewById<TextView>(R.id.tv_answer).text.toString() }

    private fun shows(text: String) = visibleTexts().contains(text)

    /** A right answer, taken with "直接领取" from the dialog that shows its reward. */
    private fun answerRightAndTake() {
        answer(true)
        waitFor("the right-answer dialog") { shows("直接领取") }
        clickText("直接领取")
    }

    @Test
    fun rightAnswerRaisesTheBalance() {
        loginToHome("13900000601")
        answer(true)
        waitFor("the right-answer dialog") { windowWith(R.id.tv_revial).texts().contains("+0.05元") }
        assertEquals(BigDecimal("0.05"), user.redpacket)
        assertEquals(1, user.rightAnswers)
        assertEquals(1, reports("answer"))
        clickText("直接领取")
        waitFor("the new balance") { shows("0.05元") && shows("答对数：1") }
        assertTrue(visibleTexts().toString(), shows("第2题"))
    }

    @Test
    fun wrongAnswerShowsTheErrorDialog() {
        loginToHome("13900000602")
        answer(false)
        waitFor("the wrong-answer dialog") { shows("看视频复活") }
        assertEquals(1, user.totalAnswers)
        assertEquals(0, user.rightAnswers)
        assertEquals(BigDecimal.ZERO, user.redpacket)
        clickText("下一题")
        waitFor("the next question") { !shows("看视频复活") && shows("第2题") }
    }

    @Test
    fun doubleTheRewardWithAVideo() {
        loginToHome("13900000603")
        answer(true)
        waitFor("the right-answer dialog") { shows("看视频翻倍领取") }
        clickText("看视频翻倍领取")
        waitFor("the doubled reward") { reports("video") == 1 && shows("0.10元") }
        assertEquals(BigDecimal("0.10"), user.redpacket)
        assertTrue(calls("/user/user/isShowDeductionByAction.do").any { it.plainBody().contains("double") })
    }

    @Test
    fun reviveAfterAWrongAnswerKeepsTheStreak() {
        loginToHome("13900000604")
        answerRightAndTake()
        waitFor("the second question") { shows("第2题") }
        answerRightAndTake()
        waitFor("the third question") { shows("第3题") }
        answer(false)
        waitFor("the wrong-answer dialog") { shows("看视频复活") }
        assertEquals(0, user.consecutiveRight)
        clickText("看视频复活")
        waitFor("the revival") { calls("/answer/report/resurrect.do").size == 1 }
        assertEquals(2, user.consecutiveRight)
        waitFor("the fourth question") { shows("第4题") }
        answerRightAndTake()
        waitFor("the streak on screen") { findId<TextView>(R.id.liandui_num).text.toString() == "3" }
        assertEquals(3, user.consecutiveRight)
        assertTrue(calls("/answer/report/report.do").last().plainBody().contains("\"resurrect_answer\":1"))
    }

    @Test
    fun withdrawLotteryAtTheFifthRightAnswer() {
        loginToHome("13900000605")
        user.rightAnswers = 4 // answered before: the next right one reaches the first withdraw node (5)
        answerRightAndTake()
        waitFor("the withdraw chance") { shows("答对数：5") && shows("恭喜获得提现机会，快去提现吧！") }
        waitFor("the lottery wheel") { wheel() != null }
        clickId(R.id.iv_close) // the wheel closed unspun: the bar's tap draws a red packet instead
        clickId(R.id.tv_answer_pro)
        waitFor("the lottery's red packet") { shows("5/10") && shows("0.35元") }
        assertEquals(BigDecimal("0.35"), user.redpacket)
        assertEquals(5, user.withdrawMarkCount)
        // the node's draw is used up: a second tap draws nothing
        clickId(R.id.tv_answer_pro)
        waitFor("the bar as it was") { shows("5/10") }
        assertEquals(BigDecimal("0.35"), user.redpacket)
        assertEquals(1, calls("/user/user/getGameData.do").count { it.plainBody().contains("add_redpacket") })
    }

    private fun wheel() = runCatching { findId<LuckTurntableView>(R.id.luck_turntable_view) }.getOrNull()

    @Test
    fun withdrawLotteryWheelSpinsToTheServersHit() {
        loginToHome("13900000607")
        user.rightAnswers = 4 // the next right answer reaches the first withdraw node: the wheel opens
        answerRightAndTake()
        waitFor("the lottery wheel and its draw") { wheel() != null && user.lotteryHitId != null }
        val wheel = wheel()!!
        val (hit, amount) = user.lotteryHitId.toInt() to user.lotteryHitAmount // the server's draw
        clickId(R.id.iv_lottery)
        assertTrue(calls("/user/user/answerWithdraw.do").isEmpty()) // still turning
        waitFor("the withdrawal", 30000) { visibleTexts().any { it.startsWith("恭喜您提现成功${amount}元现金") } }
        assertTrue(visibleTexts().any { it.endsWith("已经打款到支付宝~") }) // isAuthAli's withdrawType is "ali"
        // the lit cell (clockwise position -> cell row by row) is the server's hit
        val lit = intArrayOf(0, 1, 2, 5, 8, 7, 6, 3)[ReflectionHelpers.getField<Int>(wheel, "mCurrent")]
        assertEquals(hit, ReflectionHelpers.getField<List<LotteryBean>>(wheel, "mLuckConfs")[lit].id)
        assertEquals(listOf(BigDecimal(amount).setScale(2).toPlainString()), user.withdrawLog.map { it["realAmount"] })
        assertEquals(5, user.withdrawMarkCount)
        assertTrue(wheel() == null)
    }

    @Test
    fun newUserYuanbaoAndFragmentBonuses() {
        loginToHome("13900000606")
        repeat(3) { i -> // the yuanbao bonus comes with the third reward video
            answer(true)
            val question = answerTexts() // the answered question, on screen once its answers came
            waitFor("the right-answer dialog") { shows("看视频翻倍领取") }
            clickText("看视频翻倍领取")
            waitFor("the doubled reward and the next question") { reports("video") == i + 1 && answerTexts() != question }
        }
        waitFor("the new-user yuanbao dialog") { runCatching { findId<View>(R.id.img_ok) }.isSuccess }
        clickId(R.id.img_ok)
        waitFor("the yuanbao credited") { user.newUserYuanbaoReceived }
        assertEquals(3000, user.yuanbao)
        repeat(2) { answerRightAndTake() } // the fragment bonus comes with the fifth right answer
        waitFor("the new-user fragment dialog") { shows("福") }
        clickId(R.id.img_lq)
        waitFor("the fragment credited") { user.newUserFragmentReceived }
        assertEquals(mapOf("1" to 1), user.fragments)
    }
}

package com.game.video.fragment

import android.widget.TextView
import com.game.video.R
import com.game.video.TestServer
import com.game.video.clickId
import com.game.video.findId
import com.game.video.hostSetup
import com.game.video.loginToHome
import com.game.video.utils.MmkvUtils
import com.game.video.visibleTexts
import com.game.video.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Fragments: the lucky turntable and redeeming a full set for cash, from the home screen. */
@RunWith(RobolectricTestRunner::class)
class FragmentsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.api
        }
    }

    @Before
    fun host() = hostSetup()

    private fun user() = TestServer.api.userByToken(MmkvUtils.getString("user.token"))!!

    @Test
    fun spinAddsTheDrawnFragment() {
        loginToHome("13900000701")
        clickId(R.id.rl_luck_pan)
        waitFor("the turntable") { visibleTexts().contains("剩余次数:3") }
        clickId(R.id.btn_start_one)
        waitFor("the prize", 20000) { visibleTexts().any { it.endsWith("X1") } }
        val drawn = user().fragments.filterValues { it > 0 }
        assertEquals(1, drawn.size)
        assertEquals(2, user().dailyFragmentTurntable)
        val name = listOf("福", "禄", "寿", "喜")[drawn.keys.single().toInt() - 1] // the turntable's pieces, ids 1..4
        assertEquals("${name}X1", findId<TextView>(R.id.tv_count).text.toString())
        clickId(R.id.btn_ok)
        waitFor("the fragment on home") { findId<TextView>(R.id.tv_toast_cash2_fragment).text.toString() == "${name}X1" }
    }
}

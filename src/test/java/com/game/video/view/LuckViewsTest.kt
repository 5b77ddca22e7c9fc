/*
 * These Robolectric tests start a lottery spin, idle the main looper so the animation and its end
 * callback run, then read the end state. The nine-cell wheel is checked through its private
 * mCurrent field, the pan through its rotation angle. Each view is finally measured, laid out and
 * drawn once.
 */
package com.game.video.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.game.video.bean.LotteryBean
import com.game.video.databinding.DialogAuthResultBinding
import com.game.video.databinding.LuckViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** The lottery wheels spin to the given cell / sector and report the end once the main looper idles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LuckViewsTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Exact size 600 gives a 600 by 600 layout at the origin, drawn into a bitmap so the draw code
     * runs on the final state.
     */
    private fun View.drawOnce(size: Int = 600) {
        measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY))
        layout(0, 0, size, size)
        draw(Canvas(Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun nineCellWheelStopsOnTheHitCell() {
        val binding = LuckViewBinding.inflate(LayoutInflater.from(context))
        val wheel = binding.luckTurntableView
        wheel.setDraw(false)
        // Nine cells, indexes 0 to 8, so hit index 5 names a real cell.
        wheel.setLuckConfs(List(9) { LotteryBean("${it}元", "提现", 0, it, "$it") })
        var wins = 0
        wheel.setOnLotteryFinishCallBack(object : LuckTurntableView.LotteryFinishCallBack {
            override fun onWin() { wins++ }
        })
        wheel.setmLuckNum(5)
        wheel.startLottery()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, wins)
        assertEquals(5, ReflectionHelpers.getField<Int>(wheel, "mCurrent"))
        wheel.drawOnce()
    }

    @Test
    fun panTurnsTheHitSectorUnderThePointer() {
        val layout = LuckPanLayout(context)
        val pan = RotatePan(context)
        layout.addView(pan)
        pan.setDatas(List(6) { "碎片$it" }, List(6) { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888) })
        var ends = 0
        layout.setAnimationEndListener { ends++ }
        // The end angles are pinned: sector 2 must stop at 180 degrees and -1 at 0, both taken
        // modulo 360 so whole turns do not matter.
        layout.rotate(2, 100)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ends)
        assertEquals(180f, pan.rotation % 360f, 0.01f)
        layout.rotate(-1, 100)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, ends)
        assertEquals(0f, pan.rotation % 360f, 0.01f)
        layout.drawOnce()
    }

    @Test
    fun authResultLayoutBinds() {
        val binding = DialogAuthResultBinding.inflate(LayoutInflater.from(context))
        binding.tvMoney.text = "+0.3元"
        // Only checks that the layout inflates with sllAddMoney GONE; setting tvMoney leaves that
        // unchanged.
        assertTrue(binding.sllAddMoney.visibility == View.GONE)
    }
}

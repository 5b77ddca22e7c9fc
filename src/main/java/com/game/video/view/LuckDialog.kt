/*
 * Shows a full-screen lottery dialog whose turntable view is filled from arrayList and spun toward
 * index when the lottery button is tapped. When the view reports a finish, the callback set by
 * setOnWinListener is run.
 */
package com.game.video.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.drake.channel.sendTag
import com.game.video.R
import com.game.video.bean.LotteryBean
import com.game.video.ext.playMp3
import com.game.video.utils.AnimUtils
import com.game.video.utils.Utils

class LuckDialog(
    context: Context,

    private var arrayList: MutableList<LotteryBean>,
    var index: Int
) : Dialog(context, R.style.BaseDialog), LuckTurntableView.LotteryFinishCallBack {
    /**
     * Layout and listeners are set up here, so setData, which looks up the turntable, relies on
     * setContentView having run.
     */
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.luck_view)

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(false)

        findViewById<LuckTurntableView>(R.id.luck_turntable_view).setDraw(false)
        AnimUtils.showHandGuide(findViewById(R.id.img_guide))


        initListener()
        setData()
    }

    private fun initListener() {
        findViewById<LuckTurntableView>(R.id.luck_turntable_view)
            .setOnLotteryFinishCallBack(this)

        findViewById<ImageView>(R.id.iv_lottery).setOnClickListener {
            // Disabling the button right away blocks a second tap from starting another spin.
            it.isClickable  = false
            this@LuckDialog.context?.playMp3(R.raw.lucking)
            // The target index goes to the view before startLottery is called.
            findViewById<LuckTurntableView>(R.id.luck_turntable_view).setmLuckNum(index)
            findViewById<LuckTurntableView>(R.id.luck_turntable_view).startLottery()
            findViewById<ImageView>(R.id.img_guide).clearAnimation()
            findViewById<ImageView>(R.id.img_guide).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
            // Sends the "dialog_dismiss" tag through the channel library so that listening code
            // can react to the close.
            sendTag("dialog_dismiss")
        }
    }
    /**
     * Reorders the first eight entries of arrayList into a row-major 3×3 grid: the top row is
     * items 0, 1 and 2, the middle row is item 7, an empty center bean and item 3, and the bottom
     * row is items 6, 5 and 4. This turns the clockwise source order into grid order, and fewer
     * than eight entries throws.
     */
    fun setData() {
        var list = mutableListOf<LotteryBean>()
        repeat(9) {

            if (it < 3) {
                list.add(it, arrayList[it])
            }
            if (it == 3) {
                list.add(3, arrayList[7])
            }
            if (it == 4) {
                list.add(4, LotteryBean("", "", 0, 0, ""))
            }
            if (it == 5) {
                list.add(5, arrayList[3])
            }
            if (it == 6) {
                list.add(6, arrayList[6])
            }
            if (it == 7) {
                list.add(7, arrayList[5])
            }
            if (it == 8) {
                list.add(8, arrayList[4])
            }
        }
        findViewById<LuckTurntableView>(R.id.luck_turntable_view).setLuckConfs(list)
    }

    /**
     * onWin before setOnWinListener throws, because the property is lateinit.
     */
    private lateinit var onWinListener: () -> Unit

    fun setOnWinListener(onWinListener: () -> Unit) {
        this.onWinListener = onWinListener
    }


    override fun onWin() {
        onWinListener()
    }

    override fun onStart() {
        super.onStart()
        window?.run {
            Utils.setNavBarVisibility(this, false)
        }
    }
}

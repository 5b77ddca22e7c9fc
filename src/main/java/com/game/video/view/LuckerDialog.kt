/*
 * Shows the same full-screen lottery dialog as LuckDialog, but caches its views in fields and gets
 * items and target index through setData after creation. A button tap sends index to the turntable
 * and starts the spin. A finished spin calls the listener from setOnWinListener.
 */
package com.game.video.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.game.video.R
import com.game.video.bean.LotteryBean
import com.game.video.ext.playMp3
import com.game.video.utils.AnimUtils

class LuckerDialog(context: Context) : Dialog(context, R.style.BaseDialog), LuckTurntableView.LotteryFinishCallBack {

   private lateinit var luck_turntable_view: LuckTurntableView
    private lateinit var img_guide: ImageView
    private lateinit var iv_lottery: ImageView
    private lateinit var iv_close: ImageView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.luck_view)

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // These views are looked up with ids from com.cd.ksh.hwcy.R, even though the layout is set
        // from com.game.video.R.
        luck_turntable_view =  findViewById(com.cd.ksh.hwcy.R.id.luck_turntable_view)
        img_guide = findViewById(com.cd.ksh.hwcy.R.id.img_guide)
        iv_lottery = findViewById(com.cd.ksh.hwcy.R.id.iv_lottery)
        iv_close = findViewById(com.cd.ksh.hwcy.R.id.iv_close)
        setCanceledOnTouchOutside(false)
        luck_turntable_view.setDraw(false)
        AnimUtils.showHandGuide(img_guide)
        initListener()
    }

    private fun initListener() {

        luck_turntable_view.setOnLotteryFinishCallBack(this)

        iv_lottery.setOnClickListener {
            // Disabling the button blocks a second tap while a spin is running.
            it.isClickable  = false
            this@LuckerDialog.context?.playMp3(R.raw.lucking)
            // The tap reads index at click time, so it uses whatever the last setData stored, or
            // 0.
            luck_turntable_view.setmLuckNum(index)
            luck_turntable_view.startLottery()
            img_guide.clearAnimation()
            img_guide.visibility = View.GONE
        }

        // Unlike LuckDialog, closing here only dismisses and sends no tag.
        iv_close.setOnClickListener {
            dismiss()

        }
    }

    /**
     * Calling onWin before a listener is set throws, because the property is lateinit.
     */
    private lateinit var onWinListener: () -> Unit

    fun setOnWinListener(onWinListener: () -> Unit) {
        this.onWinListener = onWinListener
    }

    private var index = 0
    //up left0
    //up mid1
    //up right2
    //mid right3
    //down right4
    //down mid5
    //down left6
    //mid left7
     fun setData(arrayList: MutableList<LotteryBean>, index: Int) {
         // luck_turntable_view is assigned in onCreate, so calling this before the dialog is
         // created throws.
         this.index = index
         // The list is filled row by row, so source items 0-7, listed clockwise from top left as
         // in the notes above, are placed as 0 1 2 / 7 empty 3 / 6 5 4. An arrayList with fewer
         // than eight items throws.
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
         luck_turntable_view.setLuckConfs(list)
     }


    override fun onWin() {
        onWinListener()
    }

}

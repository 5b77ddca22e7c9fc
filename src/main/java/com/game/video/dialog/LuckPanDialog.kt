/*
 * Runs the prize wheel dialog. On open it loads the game config to show the remaining daily spin
 * count, loads the wheel data to build the slot labels and images, and wires the authorization
 * dialog's callback. Each start tap first asks the server whether the turntable action still needs
 * authorization. If it does, the authorization dialog opens; if not, the wheel rotates toward the
 * hit slot. When the wheel's animation ends, the play is reported, the count label is refreshed,
 * the result dialog opens and this dialog closes.
 */
package com.game.video.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.View
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.FragmentBean
import com.game.video.bean.FragmentDetail
import com.game.video.databinding.DialogLuckPanBinding
import com.game.video.http.ActionType
import com.game.video.http.aws
import com.game.video.http.getGameConfig
import com.game.video.http.getSpTurntableData
import com.game.video.http.isShowDeductionByAction
import com.game.video.http.playedSpTurntable
import com.game.video.utils.As
import com.game.video.view.LuckPanLayout

/**
 * 幸运转盘弹框
 */
class LuckPanDialog : BaseDialogFragment<DialogLuckPanBinding>() {
    override fun getLayoutId(): Int
        = R.layout.dialog_luck_pan


    override fun getTransAnimationStyle(): Int
        = R.style.dialog_ani_trans_in_out

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Built on first access and then reused, so the callback set in getData and the tips set
     * before each show apply to the same instance.
     */
    val mAuthAliDialog: AuthAliDialog by lazy {
        AuthAliDialog()
    }

    override fun initView(v: View) {
        getData()
    }


    /**
     * 获取数据
     */
    private fun getData() {
        getGameConfig {
            binding.tvCount.text = "剩余次数:${it.dailyFragmentTurntableCount}"
        }
        getSpTurntableData { fragmentBean ->
            setTurntableView(fragmentBean)
        }
        // Once the user confirms, aws supplies info whose authUrl goes to As.s2 with this context,
        // and then the authorization dialog closes.
        mAuthAliDialog.setAuthCallback {
            aws { info ->
                As.s2(info.authUrl, requireContext())
                mAuthAliDialog.dismiss()
            }
        }
    }


    /**
     * 点击开始游戏上报
     */
    private fun clickStartReport(fragmentDetail: FragmentDetail) {
        playedSpTurntable { playedBack ->
            binding.tvCount.text = "剩余次数:${playedBack.dailyFragmentTurntableCount}"
            val luckPanLuckPanEndDialog = LuckPanEndDialog.newInstance(fragmentDetail, playedBack)
            luckPanLuckPanEndDialog.show(requireFragmentManager())
            dismiss()
        }
    }

    /**
     * Slot i gets the i-th name and the i-th icon, so the data may hold at most as many entries as
     * the icon list. targetIndex stays 0 when no entry's id equals hitIndex.
     */
    private fun setTurntableView(detaildata: FragmentBean) {
        //设置标题文字和图片
        val luckNames = ArrayList<String>(detaildata.turntableData.size)
        //背景图片
        val icons = arrayListOf(
            R.mipmap.icon_cash1,
            R.mipmap.icon_cash1,
            R.mipmap.icon_cash1,
            R.mipmap.icon_cash1,
            R.mipmap.icon_cash1,
            R.mipmap.icon_cash1,
            R.mipmap.icon_cash1,
            R.mipmap.icon_cash1
        )
        val luckBitmaps = ArrayList<Bitmap>()
        //匹配旋转对应到哪个位置
        var targetIndex = 0
        detaildata.turntableData.forEachIndexed { index, turntableData ->
            luckNames.add(index, turntableData.name)
            luckBitmaps.add(BitmapFactory.decodeResource(requireContext().resources, icons[index]))
            if (turntableData.id == detaildata.hitIndex) {
                targetIndex = index
            }
        }
        val rotatePan = binding.rotatePan
        rotatePan.setDatas(luckNames, luckBitmaps)
        binding.btnStart.setOnClickListener {
            // The rotation gets the matched index minus one: a hit at index 3 passes 2, and no
            // match passes -1.
            luckPanCheckShow(binding.luckpanLayout, targetIndex - 1)
        }
        binding.btnStartOne.setOnClickListener {
            luckPanCheckShow(binding.luckpanLayout, targetIndex - 1)
            // The one-tap button stays unclickable until the animation end listener or the
            // authorization branch turns it back on.
            binding.btnStartOne.isClickable = false
        }
        binding.btnLuckdrawClose.setOnClickListener {
            dismiss()
        }
        binding.luckpanLayout.setAnimationEndListener {
            binding.btnStartOne.isClickable = true
            clickStartReport(fragmentDetail = detaildata.fragmentDetail)
        }
    }

    /**
     * 抽奖之前检查是否已授权
     */
    fun luckPanCheckShow(view: LuckPanLayout, post: Int) {
        isShowDeductionByAction(ActionType.turntable.name) { initDeduction ->
            if (initDeduction.show == "1") {
                binding.btnStartOne.isClickable = true
                mAuthAliDialog.setTips("请先进行支付宝授权认证\n认证后方可抽奖")
                mAuthAliDialog.show(childFragmentManager)
            } else {
                view.rotate(post, 100)
            }
        }
    }
}

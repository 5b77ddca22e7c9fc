/*
 * Shows the daily check-in progress in two passes. It first renders a DailyPunchBean parsed with
 * Gson from the MMKV key "daily.punch", then renders again with the data that dailyPunchList
 * returns. Each pass runs through initData, which refills the adapter, header text, tip icon and
 * claim listener. Claiming a day closes this dialog and opens DailyPunchEndDialog for that Sign.
 */
package com.game.video.dialog

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.game.video.R
import com.game.video.adapter.DailyPunchAdapter
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.DailyPunchBean
import com.game.video.databinding.DialogDailyPunchBinding
import com.game.video.http.dailyPunchList
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson

/**
 * @Description 每日打卡
 */
class DailyPunchDialog : BaseDialogFragment<DialogDailyPunchBinding>() {


    private lateinit var adapter: DailyPunchAdapter
    private lateinit var dailyPunch: DailyPunchBean


    override fun getLayoutId() = R.layout.dialog_daily_punch

    override fun gravity() = Gravity.CENTER

    override fun getTransAnimationStyle() = R.style.dialog_ani_trans_in_out

    override fun initView(v: View) {
        adapter = DailyPunchAdapter()
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = adapter
        binding.btnClose.setOnClickListener { dismiss() }
        binding.tvRule.setOnClickListener {
            PunchRulesDialog().show(requireFragmentManager())
        }
        // The !! throws if the key is absent, so the cached data must be stored before this dialog
        // opens.
        val string = MmkvUtils.getString("daily.punch")!!
        dailyPunch = Gson().fromJson(string, DailyPunchBean::class.java)
        initData(dailyPunch)
        dailyPunchList {
            initData(it)
        }
    }

    private fun initData(dailyPunch: DailyPunchBean) {
        // currentConcSignCount is text, and toInt throws if it is not numeric.
        adapter.setData(dailyPunch.signList, dailyPunch.currentConcSignCount.toInt())
        binding.tvDailyDay.text = dailyPunch.currentConcSignCount
        binding.tvTodayCount.text =
            "今日打卡进度（答题${dailyPunch.dailyRightAnswerCount}/${dailyPunch.dailySignAnswerCount}）"
        // When the answer counts match, for example 3 of 3, the highlighted tip icon is shown; 2
        // of 3 keeps the normal icon.
        if (dailyPunch.dailyRightAnswerCount == dailyPunch.dailySignAnswerCount) {
            binding.ivTip.setImageResource(R.mipmap.icon_tip_cli)
        } else {
            binding.ivTip.setImageResource(R.mipmap.icon_tip_normal)
        }
        // Each initData call replaces the listener, so the one set from the network result is the
        // one that stays in effect.
        adapter.setOnDailyPunchGetListener {
            dismiss()
            DailyPunchEndDialog.newInstance(it).show(requireFragmentManager())
        }
    }
}

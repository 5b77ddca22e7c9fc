/*
 * Shows one row per sign-in reward tier, each pairing a single shared current sign-in count with
 * that tier's required consecutive days. setData swaps in the list and the count together and
 * redraws every row. onBindViewHolder decides, row by row, whether the label shows progress,
 * capped progress or a claimed state. Tapping a row's reward area passes its Sign to the listener
 * only when the row is neither claimed nor blocked by canReceive.
 */
package com.game.video.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.game.video.R
import com.game.video.base.toast
import com.game.video.bean.Sign

class DailyPunchAdapter : RecyclerView.Adapter<DailyPunchAdapter.DailyPunchViewHolder>() {

    private var mDailyPunchs = mutableListOf<Sign>()
    /**
     * One count serves every row, and each tier compares it with its own concSignCount.
     */
    private var mCurSignCount = 0
    /**
     * Must be set through setOnDailyPunchGetListener before a claimable row is tapped, because
     * reading an unset lateinit property throws.
     */
    private lateinit var onDailyPunchGetListener: (Sign) -> Unit

    fun setOnDailyPunchGetListener(onDailyPunchGetListener: (Sign) -> Unit) {
        this.onDailyPunchGetListener = onDailyPunchGetListener
    }

    fun setData(list: MutableList<Sign>, mCurSignCount: Int) {
        mDailyPunchs = list
        this.mCurSignCount = mCurSignCount
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyPunchViewHolder {
        val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.daily_punch_list_item, parent, false)
        return DailyPunchViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: DailyPunchViewHolder, position: Int) {
        val dailyPunch = mDailyPunchs[position]
        //是否已经领取
        val isReceive = dailyPunch.isReceived.toInt()
        //是否可以领取
        val canReceive = dailyPunch.canReceive.toInt()

        val maxSignCount = dailyPunch.concSignCount.toInt()

        holder.tvDis.text = "连续${dailyPunch.concSignCount}日打卡领钱"
        holder.dailyProgress.max = maxSignCount
        holder.dailyProgress.progress = mCurSignCount
        // Caps the label at the tier's target: with concSignCount 7 and a count of 9 the text
        // reads 7/7, and with a count of 3 it reads 3/7. The bar still gets the raw count, and
        // ProgressBar clamps it to max.
        if (mCurSignCount >= maxSignCount) {
            holder.tvProgress.text = "${maxSignCount}/${dailyPunch.concSignCount}"
        } else {
            holder.tvProgress.text = "${mCurSignCount}/${dailyPunch.concSignCount}"
        }

        // A claimed tier overrides the text and bar set above, so it always reads full, e.g. 7/7.
        if (isReceive == 1) {
            holder.tvRedCount.text = "已领取"
            holder.tvProgress.text = "${maxSignCount}/${maxSignCount}"
            holder.dailyProgress.progress = maxSignCount
        } else {
            holder.tvRedCount.text = "最高${dailyPunch.profit}元"
        }

        // The flags are captured when the row is bound. Only a canReceive of 0 blocks the tap, so
        // any other value reaches the listener.
        holder.rlRed.setOnClickListener {
            if (isReceive == 1) {
                "已领取，继续打卡领取大奖~".toast()
            } else if (canReceive == 0) {
                "打卡天数不足，继续努力哦~".toast()
            } else {
                onDailyPunchGetListener.invoke(dailyPunch)
            }
        }
    }

    override fun getItemCount(): Int {
        return mDailyPunchs.size
    }

    class DailyPunchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDis = itemView.findViewById<TextView>(R.id.tv_dis)
        val dailyProgress = itemView.findViewById<ProgressBar>(R.id.daily_progress)
        val tvProgress = itemView.findViewById<TextView>(R.id.tv_progress)
        val tvRedCount = itemView.findViewById<TextView>(R.id.tv_red_count)
        val rlRed = itemView.findViewById<FrameLayout>(R.id.rl_red)
    }
}

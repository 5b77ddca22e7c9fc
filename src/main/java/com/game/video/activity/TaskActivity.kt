/*
 * Shows the daily task list with each task's answer progress and claim button, and tracks the
 * red-packet balance against the next withdrawal level. initView connects task events to a
 * rewarded ad, sets up the list, then calls initdata, which reads the stored answer levels and
 * requests the task list and the game config. After a reward is claimed, initdata(true) runs
 * again, and its config callback starts a coin-fly animation. The new balance is written to tvCash
 * only when that animation ends. mRedpacketBalance is shared by the config callback, the claim
 * dialog and the animation's end callback.
 */
package com.game.video.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.ads.gromore.PreLoadRewardManager
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.base.withArguments
import com.game.video.bean.AnswerLevel
import com.game.video.bean.InitDataBen
import com.game.video.bean.Task
import com.game.video.databinding.ActivityTaskBinding
import com.game.video.dialog.TaskGetMoneyDialog
import com.game.video.ext.playMp3
import com.game.video.http.getGameConfig
import com.game.video.http.getTaskReward
import com.game.video.http.taskList
import com.game.video.utils.AnimUtils
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson
import java.text.DecimalFormat

class TaskActivity : BaseActivity<ActivityTaskBinding>() {
    /**
     * Latest balance from getGameConfig; it is passed to TaskGetMoneyDialog and shown once the
     * coin animation ends.
     */
    var mRedpacketBalance: Float = 0F
    var mRewardMoney: String = ""
    /**
     * Withdrawal levels kept in stored order; initdata picks the first one above the balance as
     * the next target.
     */
    var mAnswerLevel: List<AnswerLevel> = emptyList()
    override fun initView() {
        super.initView()
        binding.v = this
        // A task event plays a rewarded ad; the task reward is claimed once the ad is closed
        receiveEvent<Task> { task ->
            var mRewardVideoManager: PreLoadRewardManager? = null;
            // Declared first and assigned here so that onLoadSuccess can reach the manager and
            // show the ad itself once it has loaded; each event builds a new manager.
            mRewardVideoManager = PreLoadRewardManager(
                this@TaskActivity,
                "YOUR_REWARD_AD_ID",
                object : PreLoadRewardManager.CallBack {
                    override fun onLoadSuccess() {
                        mRewardVideoManager?.show(this@TaskActivity)
                    }

                    override fun onLoadFailed(error: java.lang.Exception?) {
                    }

                    override fun onVideoComplete() {
                    }

                    override fun onVideoError() {
                    }

                    override fun onRewardedAdShow() {
                    }

                    override fun onRewardClick() {
                    }

                    override fun onRewardedAdClosed() {
                        mRewardMoney = task.rewardMoney
                        getTaskReward(task.id) {
                            binding.tvToastCash2.text =
                                "+" + it.redpacketIncrbalance + "元"
                            // Passing true leaves tvCash unchanged here, so the new balance
                            // appears only when the coins land.
                            initdata(true)
                        }
                    }

                    override fun onRewardVerify() {
                    }

                    override fun onRewardedAdShowFail(error: java.lang.Exception) {
                    }

                    override fun onSkippedVideo() {
                    }

                },
            )
        }

        binding.rv.setup {
            addType<Task>(R.layout.item_day_task)
            onBind {
                val mProgressBar = findView<ProgressBar>(R.id.task_progress)
                // The bar's maximum is the task's required answer count, and its progress is the
                // day's correct answers.
                mProgressBar.max = getModel<Task>(adapterPosition).answerNum
                mProgressBar.progress = getModel<Task>(adapterPosition).answerNumRightDay

                val mTaskBtn = findView<TextView>(R.id.ib_task_btn)
                // Any value other than "0", "1" or "2" sets no background, so a recycled row keeps
                // whatever its previous task had.
                when (getModel<Task>(adapterPosition).isReceived) {
                    "0" -> {
                        mTaskBtn.background = resources.getDrawable(R.drawable.shape_qdt_bg)
                    }

                    "1" -> {
                        mTaskBtn.background = resources.getDrawable(R.drawable.shape_lq_bg)
                    }

                    "2" -> {
                        mTaskBtn.background = resources.getDrawable(R.drawable.shape_ylq_bg)
                    }
                }
            }
            onClick(R.id.ib_task_btn) {
                // Only "1" opens the claim dialog, which gets the current gap text, target text
                // and balance; "0" closes this screen; any other value does nothing.
                if (getModel<Task>(adapterPosition).isReceived == "1") {
                    TaskGetMoneyDialog.newInstance(
                        getModel<Task>(adapterPosition),
                        binding.tvMoney1.text.toString(),
                        binding.tvMoney2.text.toString(),
                        mRedpacketBalance,
                    ).show(supportFragmentManager)
                } else if (getModel<Task>(adapterPosition).isReceived == "0") {
                    finish()
                }
            }
        }.models = mutableListOf()
        initdata()
    }

    fun initdata(isRefrsh: Boolean = false) {
        // The stored JSON must hold gameConfig.gameConfig.answerLevel, and it is parsed again on
        // every call.
        val mData = MmkvUtils.getString("first.data")
        mAnswerLevel =
            Gson().fromJson(mData, InitDataBen::class.java).gameConfig.gameConfig.answerLevel
        this.taskList {
            binding.rv.models = it.list
        }
        this.getGameConfig {
            if (!isRefrsh) {
                binding.tvCash.text = "${it.redpacketBalance}元"
            }
            mRedpacketBalance = it.redpacketBalance.toFloat()
            // Example: with balance 3.5 and levels 1, 5, 10, the loop skips 1 and stops at 5, so
            // tvMoney1 shows "1.50" and tvMoney2 shows "5". If the balance meets every level, both
            // texts keep their old values.
            for (level in mAnswerLevel) {
                if (it.redpacketBalance.toFloat() < level.amount.toFloat()) {
                    binding.tvMoney1.text =
                        DecimalFormat("0.00").format(level.amount.toFloat() - it.redpacketBalance.toFloat())
                    binding.tvMoney2.text = level.amount
                    break
                }
            }
            if (isRefrsh) {
                startRedFly()
            }
        }
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                finish()
            }

            R.id.tv_with_btn -> {
                // The value must be "position/max"; the part before the slash is passed as
                // c_position and the part after it as max.
                val mPosition = MmkvUtils.getString("curpos.max");
                if (!mPosition.isNullOrEmpty()) {
                    val intent = Intent(this, WithdrawActivity::class.java)
                    intent.withArguments(
                        "c_position" to mPosition.split("/")[0],
                        "max" to mPosition.split("/")[1],
                    )
                    startActivity(intent)
                }
            }
        }
    }
    private fun startRedFly() {
        playMp3(R.raw.get_reward)
        // 清空
        binding.redFlyRl.removeAllViews()
        // All ten coins start stacked on the screen position of ivCashIcon2.
        var atLocation = IntArray(2)
        binding.ivCashIcon2.getLocationOnScreen(atLocation)
        var i = 0
        while (i < 10) {
            val imageView = ImageView(this)
            imageView.setBackgroundResource(R.mipmap.icon_cash)
            // 获取目标控件的位置
            imageView.x = atLocation[0].toFloat()
            imageView.y = atLocation[1].toFloat()
            binding.redFlyRl.addView(imageView)
            i++
        }

        // The callback runs after the fly animation and shows the Float balance, so 3.5 appears as
        // "3.5元" rather than with two decimals.
        AnimUtils.setRedFlyViewAnim(
            this@TaskActivity,
            binding.redFlyRl,
            binding.llTop,
            binding.rewardCashToast,
            binding.cashImg
        ) {
            binding.tvCash.text = "${mRedpacketBalance}元"
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_task
}

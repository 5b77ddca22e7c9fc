/*
 * Drives a task screen that lists daily tasks, claims rewards and shows the red-packet balance
 * with the distance to the next answer level. initdata loads the task list and game config. A
 * claim comes either from the task button or from a Task event whose reward ad is closed. Both
 * paths call getTaskReward and then initdata(true), which plays the coin-fly animation and sets
 * the balance label only when the animation ends. mRedpacketBalance is written by initdata and
 * read by startRedFly's completion callback.
 */
package com.game.video.fragment

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.ads.gromore.PreLoadRewardManager
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.game.video.App
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.base.BaseFragment
import com.game.video.bean.AnswerLevel
import com.game.video.bean.InitDataBen
import com.game.video.bean.Task
import com.game.video.databinding.FragmentTaskBinding
import com.game.video.ext.playMp3
import com.game.video.ext.showTab
import com.game.video.http.getGameConfig
import com.game.video.http.getTaskReward
import com.game.video.http.taskList
import com.game.video.utils.AnimUtils
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson
import java.text.DecimalFormat

class TaskFragmentNew : BaseFragment<FragmentTaskBinding>() {

    /**
     * Latest balance from getGameConfig; it is shown when the fly animation finishes.
     */
    var mRedpacketBalance = 0F
    /**
     * Reward amount of the task being claimed, set just before each getTaskReward call.
     */
    var mRewardMoney = ""
    /**
     * Level thresholds; their order matters because initdata picks the first level above the
     * balance.
     */
    var mAnswerLevel: List<AnswerLevel> = emptyList()

    override fun initView() {
        binding.v = this@TaskFragmentNew

        // Each Task event builds a new reward ad loader that shows the ad as soon as it loads. The
        // reward is requested only when the ad closes, not on verify or completion.
        receiveEvent<Task> { task ->
            var rewardVideo: PreLoadRewardManager? = null
            // rewardVideo is declared first so onLoadSuccess can reach the manager once it is
            // assigned.
            rewardVideo = PreLoadRewardManager(requireActivity(), "YOUR_REWARD_AD_UNIT_ID", object : PreLoadRewardManager.CallBack {
                override fun onLoadSuccess() {

                    rewardVideo?.show(requireActivity())
                }

                override fun onLoadFailed(error: Exception?) {

                }

                override fun onRewardClick() {

                }

                override fun onRewardedAdShow() {

                    App.instance.adReport("inner")
                }

                override fun onRewardedAdShowFail(error: Exception) {

                }

                override fun onRewardedAdClosed() {

                    mRewardMoney = task.rewardMoney
                    // Claims the event's task, then refreshes with isRefrsh true so the balance
                    // label updates through the animation.
                    getTaskReward(task.id) {
                        binding.tvToastCash2.text = "+${it.redpacketIncrbalance}元"
                        initdata(true)

                    }
                }

                override fun onVideoComplete() {

                }

                override fun onVideoError() {

                }

                override fun onRewardVerify() {

                }

                override fun onSkippedVideo() {

                }
            })
            (requireActivity() as BaseActivity<*>).dismissLoading()
        }

        binding.rv.setup {
            addType<Task> { R.layout.item_day_task }
            onBind {
                val progressBar = findView<ProgressBar>(R.id.task_progress)

                // Max is the required answer count and progress is today's correct answers, so 3
                // of 5 fills the bar to 60%.
                progressBar.max = getModel<Task>(adapterPosition).answerNum
                progressBar.progress = getModel<Task>(adapterPosition).answerNumRightDay
                val task: Task = getModel(adapterPosition)

                val ibTaskBtn = findView<TextView>(R.id.ib_task_btn)

                // Any value other than these three leaves the recycled view's previous background
                // in place.
                when (task.isReceived) {
                    "0" -> {
                        ibTaskBtn.background = resources.getDrawable(R.drawable.shape_qdt_bg)
                    }
                    "1" -> {
                        ibTaskBtn.background =
                            resources.getDrawable(R.drawable.shape_lq_bg)

                    }
                    "2" -> {
                        ibTaskBtn.background = resources.getDrawable(R.drawable.shape_ylq_bg)

                    }
                }
            }

            onClick(R.id.ib_task_btn) {
                val task: Task = getModel(adapterPosition)


                // Only state "1" claims a reward; "0" switches to tab 0, and "2" does nothing.
                if (task.isReceived == "1") {
                    mRewardMoney = getModel<Task>(adapterPosition).rewardMoney
                    getTaskReward(getModel<Task>(adapterPosition).id) {
                        binding.tvToastCash2.text = "+${it.redpacketIncrbalance}元"
                        initdata(true)
                    }
                } else {
                    if (task.isReceived == "0") {
                        requireContext().showTab(requireActivity(), 0)
                    }
                }
            }
        }.models = mutableListOf()

        initdata()
        receiveTag("refresh_task_home") {
            initdata()
        }
        AnimUtils.showAnim(requireContext(), binding.clTop, R.anim.tranlate_dialog_leftandright)

    }

    fun initdata(isRefrsh: Boolean = false) {
        // Re-reads thresholds from the stored "first.data" JSON, so each refresh uses the current
        // config.
        mAnswerLevel =
            Gson().fromJson(MmkvUtils.getString("first.data"), InitDataBen::class.java).gameConfig.gameConfig.answerLevel
        taskList {
            binding.rv.models = it.list
        }

        getGameConfig {
            mRedpacketBalance =
                it.redpacketBalance.toFloat()
            // Show the distance to the first level the balance has not reached yet
            for (level in mAnswerLevel) {

                // With balance 12.5 and levels 10, 20, 50, the first level above is 20, so
                // tvMoney1 shows 7.50 and tvMoney2 shows 20. If the balance reaches every level,
                // both labels keep their old text.
                if (it.redpacketBalance.toFloat() < level.amount.toFloat()) {
                    binding.tvMoney1.text =
                        DecimalFormat(
                            "0.00",
                        ).format((level.amount.toFloat() - it.redpacketBalance.toFloat()))
                    binding.tvMoney2.text = level.amount
                    break
                }

            }

            // After a claim, the balance label is left to the animation callback instead of being
            // set at once.
            if (isRefrsh) {

                startRedFly()
            }

            if (!isRefrsh) {
                binding.tvCash.text = "${it.redpacketBalance}元"
            }


        }
    }

    private fun startRedFly() {
        requireContext().playMp3(R.raw.get_reward)

        // Clears coins from the previous run so repeated claims don't stack views.
        binding.redFlyRl.removeAllViews()
        val imageIconPosition = IntArray(2)
        binding.ivCashIcon2.getLocationOnScreen(imageIconPosition)

        // Adds ten coin images, all placed at ivCashIcon2's on-screen position, for AnimUtils to
        // animate.
        for (index in 0..9) {
            val imageView = ImageView(requireContext())
            imageView.setBackgroundResource(R.mipmap.icon_cash)
            imageView.x = imageIconPosition[0].toFloat()
            imageView.y = imageIconPosition[1].toFloat()
            binding.redFlyRl.addView(imageView)
        }

        AnimUtils.setRedFlyViewAnim(
            requireContext(),
            binding.redFlyRl,
            binding.llTop,
            binding.rewardCashToast,
            binding.cashImg
        ) {
            // Uses the balance stored by initdata, so the label changes only after the coins land.
            binding.tvCash.text =
                "${mRedpacketBalance}元"
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_task
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.tv_with_btn -> {
                // Without a stored "curpos.max" value the tap does nothing; otherwise it switches
                // to tab 2.
                val mPos = MmkvUtils.getString("curpos.max")
                if (mPos.isNullOrEmpty()) return
                requireContext().showTab(requireActivity(), 2)
            }
        }
    }
}

/*
 * Shows a task's reward and how far a balance has come toward the money2 amount, both as a
 * progress bar and as a percentage. newInstance packs the task, the two amount strings and the
 * balance into the arguments Bundle. initView reads them back by the same keys, so both sides must
 * change together. The withdraw button shows loading on the host activity, dismisses the dialog,
 * and posts the task as an event.
 */
package com.game.video.dialog

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import com.drake.channel.sendEvent
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.Task
import com.game.video.databinding.DialogTaskGetmoneyBinding
import java.text.DecimalFormat

class TaskGetMoneyDialog : BaseDialogFragment<DialogTaskGetmoneyBinding>() {

    override fun initView(v: View) {
        // This cast needs a Task stored under taskBean, which newInstance always provides.
        val task = arguments?.getSerializable("taskBean") as Task
        val money1 = arguments?.getString("money1", "0")
        val money2 = arguments?.getString("money2", "0")
        val redpacketBalance = arguments?.getFloat("redpacketBalance", 0F)

        binding.tvTitleNum.text = "${task.answerNum}题"
        binding.tvMoneyContent.text = "+${task.getMoney()}"
        binding.tvClose.setOnClickListener {
            dismiss()
        }
        binding.imgClose.setOnClickListener {
            dismiss()
        }

        // tvMoney and tvMoney2 both show money2, and tvMoney1 shows money1.
        binding.tvMoney.text = "${money2}元"
        binding.tvMoney1.text = "${money1}元"
        binding.tvMoney2.text = "${money2}元"


        // The bar works in whole yuan for a whole target and in fen otherwise, both values truncated
        // to Int. For example, a balance of 2.7 toward a target of 5 shows as 2 of 5, and 0.25
        // toward 0.3 as 25 of 30.
        val unit = if (money2!!.toFloat() % 1 == 0f) 1 else 100
        binding.taskProgress.max = (money2!!.toFloat() * unit).toInt()
        binding.taskProgress.progress = (redpacketBalance!! * unit).toInt()

        Log.e("test", "1 == " + binding.taskProgress.progress +  ",  2 == " + binding.taskProgress.max)
        // A non-positive balance shows 0.0%. Otherwise the percent is balance / money2 × 100 with
        // two decimals, so 0.25 toward 0.3 gives 83.33%. The value is not capped at 100.
        if (redpacketBalance!! <= 0){
            binding.tvProgress.text = "0.0%"
        } else {
            val format = DecimalFormat("0.00")
            val percent = redpacketBalance!! / money2!!.toFloat() * 100
            val p = format.format(percent)
            binding.tvProgress.text = "${p}%"
        }



        // The host activity must be a BaseActivity for this cast. Loading is shown before
        // dismissing, and the Task is then sent through sendEvent to whatever subscribes to it.
        binding.btnGetmoney.setOnClickListener {
            (requireActivity() as BaseActivity<*>).showLoading("")
            dismiss()
            sendEvent(task)
        }

        binding.tvClose.setOnClickListener {
            dismiss()
        }
    }

    override fun gravity() = Gravity.CENTER

    override fun getTransAnimationStyle() = R.style.dialog_ani_trans_in_out

    override fun getLayoutId(): Int {
        return R.layout.dialog_task_getmoney
    }

    companion object {
        fun newInstance(
            taskBean: Task,
            money1: String,
            money2: String,
            redpacketBalance: Float
        ): TaskGetMoneyDialog {
            val dialog = TaskGetMoneyDialog()
            val bundle = Bundle()
            bundle.putSerializable("taskBean", taskBean)
            bundle.putString("money1", money1)
            bundle.putString("money2", money2)
            bundle.putFloat("redpacketBalance", redpacketBalance)
            dialog.arguments = bundle
            return dialog
        }
    }

}

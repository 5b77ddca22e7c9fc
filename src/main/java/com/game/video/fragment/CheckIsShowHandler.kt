/*
 * Reacts to an InitDeduction result according to the action type the handler was built with. For
 * answer_step, double and resurrect, a show of "1" routes to fragment.checkIsDeduction; any other
 * value sets the fragment's answer and ad state directly. For answer_redwall and withdraw_bigred,
 * a dialog opens only when show is "1", and nothing happens otherwise. A type matching none of the
 * five ActionType names is ignored.
 */
package com.game.video.fragment

import android.util.Log

import com.game.video.activity.snatch.RedPackageDialog
import com.game.video.bean.AnswerItem
import com.game.video.bean.InitDeduction
import com.game.video.bean.Video
import com.game.video.dialog.AuthRedPackageDialog
import com.game.video.http.ActionType
import com.game.video.http.AnswerType
import com.game.video.view.AnswerItemView

internal class CheckIsShowHandler(private val type: String, private val fragment: PlayerFragment, private val view: AnswerItemView?, private val video: Video?, private val answerItem: AnswerItem?) : (InitDeduction) -> Unit {
    override fun invoke(it: InitDeduction) {
        Log.e("jdoe", "isShowDeductionByAction type = $type")
        when (type) {
            ActionType.answer_step.name -> {
                if (it.show == "1") {
                    fragment.checkIsDeduction("双倍奖励")
                } else {
                    fragment.answerType = AnswerType.both.name
                    if (fragment.mInitDataBean != null) {
                        // The result of earnAgainTip is read at index 1 for the earn amount and
                        // index 0 for the withdraw amount, so it needs at least two entries.
                        val infos = fragment.earnAgainTip(fragment.mInitDataBean!!, fragment.mGameData?.redpacketOriginBalance)
                        fragment.showToastView("再<font color='#FFDA50'>赚" + infos[1] + "元</font><br>可<font color='#FFDA50'>提现" + infos[0] + "元</font>", true)
                    }
                    fragment.initAd()
                    fragment.isShowRewardVideoFlag = false
                }
                // For answer_step, resetView runs after either branch, whatever the value of show.
                fragment.resetView(it.show, view, video, answerItem)
            }
            ActionType.double.name -> {
                // 双倍奖励
                if (it.show == "1") {
                    fragment.checkIsDeduction("双倍奖励")
                } else {
                    // Without deduction, the double reward counts as a right video answer and
                    // resurrection is cleared before ads initialise.
                    fragment.resurrectAnswer = 0
                    fragment.answerType = AnswerType.video.name
                    fragment.answerRight = 1
                    fragment.isShowRewardVideoFlag = false
                    fragment.initAd()
                }
            }
            ActionType.resurrect.name -> {//复活答题
                if (it.show == "1") {
                    fragment.checkIsDeduction("进行复活")
                } else {
                    fragment.resurrectAnswer = 1
                    fragment.resurrectAnswerEnd = 1
                    fragment.initAd()
                }
            }
            ActionType.answer_redwall.name -> {//抢红包弹窗
                if (it.show == "1") {
                    RedPackageDialog.showDialog(fragment.childFragmentManager, CheckIsShowActivityLauncher(fragment))
                }
            }
            ActionType.withdraw_bigred.name -> {//首次提现红包弹窗
                if (it.show == "1") {
                    AuthRedPackageDialog.showDialog("firstRedPackage", fragment.childFragmentManager)
                }
            }
        }
    }
}

/*
 * Applies a GameData answer result to PlayerFragment. It stores the data, shows the new-user
 * withdraw dialog when flagged, and updates counts, config and UI. It then picks the follow-up
 * view from answerRight, resurrectAnswer and answerType.
 */
package com.game.video.fragment

import com.game.video.bean.GameData
import com.game.video.dialog.NewUserWithdrawDialog
import com.game.video.http.AnswerType

internal class DoAnswerHandler(private val needSelect: Int, private val fragment: PlayerFragment) : (GameData) -> Unit {
    override fun invoke(it: GameData) {
        if (needSelect == 0) {
            fragment.mCurVideo.isSelect = true
        }
        fragment.mGameData = it
        if (it.showNewUserRewardFrame == "1") {
            NewUserWithdrawDialog.newInstance(it).show(fragment.childFragmentManager)
        }
        fragment.mCurRightAnswer = it.rightAnswerCount.toInt()
        // 分析配置
        fragment.analysisConfig(it)
        fragment.setUiData(it)
        if (fragment.answerRight == 0) {
            fragment.setPairdView(0)
            fragment.showRewardVideoTipView(false, it)
        } else {//答对
            // && binds tighter than ||, so answer type both always takes this branch, while video
            // also needs resurrectAnswer to be 0.
            if (fragment.resurrectAnswer == 0 && fragment.answerType == AnswerType.video.name || fragment.answerType == AnswerType.both.name) {
                fragment.answerType = ""
                fragment.setQuestionData()
            }else{
                fragment.showRewardVideoTipView(true, it, it.doubleRedpacketReward)
            }
            fragment.setPairdView(it.userConcAnswerRightCount.toInt())
        }
        // The resurrect flags are cleared after every result, so they affect only this answer.
        fragment.resurrectAnswer = 0
        fragment.resurrectAnswerEnd = 0
    }
}

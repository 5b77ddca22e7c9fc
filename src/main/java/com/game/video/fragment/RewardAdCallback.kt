/*
 * Reacts to rewarded-ad events for PlayerFragment. It shows the ad once it has loaded and reports
 * each showing as "inner". On close, it resumes the video and continues with either the revive
 * flow or the answer flow. The manager is read through a Ref.ObjectRef only when loading succeeds.
 */
package com.game.video.fragment

import android.util.Log
import com.ads.gromore.PreLoadRewardManager
import com.game.video.App
import com.game.video.ext.INVISIBLE
import kotlin.jvm.internal.Ref

private const val TAG = "PlayerAd"

class RewardAdCallback(val preLoadRewardManager: Ref.ObjectRef<PreLoadRewardManager>, val fragment: PlayerFragment) :
    PreLoadRewardManager.CallBack {
    override fun onLoadSuccess() {
        // The reference is read at load time; if its element is still null, nothing is shown.
        preLoadRewardManager.element?.show(fragment.requireActivity())
    }

    override fun onLoadFailed(error: Exception) {
    }

    override fun onRewardVerify() {
    }

    override fun onSkippedVideo() {
    }

    override fun onRewardClick() {
    }

    override fun onVideoComplete() {
    }

    override fun onVideoError() {
    }

    override fun onRewardedAdShowFail(error: Exception) {
    }

    override fun onRewardedAdShow() {
        App.instance.adReport("inner")
    }

    /**
     * The ad flag is cleared and the shown-ad count raised first, so both happen even when the
     * method returns early below.
     */
    override fun onRewardedAdClosed() {
        fragment.isPlayingAd = false
        fragment.mShowAdNum++
        fragment.newUserIntegralAward()
        // mVideoView is lateinit; nothing more to do while it is not set yet
        val videoView = try {
            fragment.mVideoView
        } catch (e: UninitializedPropertyAccessException) {
            return
        }
        videoView.resume()
        // When resurrectAnswer is 1, the revive is marked done and a toast is posted after 1000
        // ms. The right-answer count goes to setPairdView, the answer video is hidden and the
        // question is reloaded.
        if (fragment.resurrectAnswer == 1) { //观看激励视频成功 开始复活流程
            fragment.resurrectAnswerEnd = 1
            fragment.handlerPostDelayed(1000,RewardRecoveredToast(fragment))
            fragment.setPairdView(fragment.mGameData?.userConcAnswerRightCount!!.toInt())
            fragment.doResurrect()
            fragment.binding.rlAnswerVideo.INVISIBLE()
            fragment.setQuestionData() //更新题目数据
        } else {
            Log.e(TAG, "OnAdClose 答对的视频 观看广告回来.")
            fragment.redFlyDoubleInit()
            Log.e(TAG, "OnAdClose 红包飞入动销.")
            Log.e(TAG, "answerType :${fragment.answerType}")
            // Otherwise the stored answer type and correctness are sent through doAnswer, together
            // with the current resurrectAnswerEnd.
            fragment.doAnswer(
                fragment.answerType,
                fragment.answerRight,
                "0",
                fragment.resurrectAnswerEnd,
                1
            )
            Log.e(TAG, "OnAdClose 接口调用完毕.")
        }
    }
}

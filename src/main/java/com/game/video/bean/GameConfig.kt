/*
 * Holds game settings that Gson decodes from JSON: nested answer-level, withdrawal and
 * daily-answer lists, plus flat text and number-like values.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class GameConfig(
    @SerializedName("answerStep")
    val answerStep: String,
    @SerializedName("answerLevel")
    val answerLevel: List<AnswerLevel>,
    @SerializedName("answerWithdrawConfig")
    val answerWithdrawConfig: List<AnswerWithdrawConfig>,
    @SerializedName("dailyAnswerConfig")
    val dailyAnswerConfig: List<DailyAnswerConfig>,
    @SerializedName("withdrawType")
    val withdrawType: String,
    val newUserRewardAnswerRightCount: String,
    val aliAppId: String,
    val privacyPolicy: String,
    val userAgreement: String,
    val sdkList: String,
    val deductionShowFrequency: String,
    val fragmentStep: String,
    val estimateEcpm: String,
    val newUserRedpacketText: String,
)

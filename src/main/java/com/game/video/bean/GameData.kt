/*
 * Holds one snapshot of a player's game and withdrawal state as the server reports it, for Gson to
 * fill from JSON. Balances, withdrawal amounts, statuses and answer counts all arrive as strings,
 * so callers must parse any they compute with. Each value is read-only once built, and the class
 * is Serializable so a whole snapshot can be passed between components.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson maps each annotated property to the JSON key in its annotation, and it maps the two
 * unannotated ones by their field names under its default policy. Gson does not call the Kotlin
 * constructor, so a key missing from the JSON leaves its property null despite the non-null type.
 * Java serialization of a snapshot also needs WithdrawMark to be Serializable.
 */
data class GameData(
    @SerializedName("answerWithdrawAmount") val answerWithdrawAmount: String,
    @SerializedName("answerWithdrawStatus") val answerWithdrawStatus: String,
    @SerializedName("fragmentWithdrawAmount") val fragmentWithdrawAmount: String,
    @SerializedName("fragmentWithdrawStatus") val fragmentWithdrawStatus: String,
    @SerializedName("invitationWithdrawAmount") val invitationWithdrawAmount: String,
    @SerializedName("invitationWithdrawStatus") val invitationWithdrawStatus: String,
    @SerializedName("redpacketBalance") val redpacketBalance: String,
    @SerializedName("redpacketIncrbalance") val redpacketIncrbalance: String,
    @SerializedName("redpacketOriginBalance") val redpacketOriginBalance: String,
    @SerializedName("redpacketWithdrawAmount") val redpacketWithdrawAmount: String,
    @SerializedName("redpacketWithdrawStatus") val redpacketWithdrawStatus: String,
    @SerializedName("rightAnswerCount") val rightAnswerCount: String,
    @SerializedName("totalAnswerCount") val totalAnswerCount: String,
    @SerializedName("yuanbaoBalance") val yuanbaoBalance: String,
    @SerializedName("yuanbaoIncrbalance") val yuanbaoIncrbalance: String,
    @SerializedName("yuanbaoOriginBalance") val yuanbaoOriginBalance: String,
    @SerializedName("yuanbaoWithdrawAmount") val yuanbaoWithdrawAmount: String,
    @SerializedName("yuanbaoWithdrawStatus") val yuanbaoWithdrawStatus: String,
    @SerializedName("dailyRightAnswerCount") val dailyRightAnswerCount: String,
    @SerializedName("userConcAnswerRightCount") val userConcAnswerRightCount: String,
    @SerializedName("doubleRedpacketReward") val doubleRedpacketReward: String,
    @SerializedName("answerWithdrawMark") val answerWithdrawMark: WithdrawMark,
    @SerializedName("dailyFragmentTurntableCount") val dailyFragmentTurntableCount: String,
    val showNewUserRewardFrame: String,
    val isAuthAliDeduction: String,
    @SerializedName("isShowRedwall") val isShowRedwall: String,
    @SerializedName("useRiskVersion") val useRiskVersion: String
): Serializable

/*
 * Holds one Gson-parsed video with its addresses, question and answer; answerItem, isSelect and
 * isRewardVideo have no SerializedName and are vars, so they can change after parsing.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class Video(
    @SerializedName("answer")
    val answer: Answer,
    @SerializedName("coverAddr")
    val coverAddr: String,
    @SerializedName("playAddr")
    val playAddr: String,
    @SerializedName("question")
    val question: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("vid")
    val vid: String,
    var answerItem: MutableList<AnswerItem>,
    var isSelect: Boolean = false,
    var isRewardVideo: Boolean
)

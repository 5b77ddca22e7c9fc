/*
 * Gson model of daily sign-in state: three counts stored as mutable strings, plus a mutable list
 * of Sign entries.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class DailyPunchBean(
    @SerializedName("currentConcSignCount")
    var currentConcSignCount: String,
    @SerializedName("dailyRightAnswerCount")
    var dailyRightAnswerCount: String,
    @SerializedName("dailySignAnswerCount")
    var dailySignAnswerCount: String,
    @SerializedName("signList")
    val signList: MutableList<Sign>
)

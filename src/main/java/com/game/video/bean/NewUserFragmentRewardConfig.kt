/*
 * Fragment reward settings: a string flag, a string threshold on right answers, and an item list
 * that may be null.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class NewUserFragmentRewardConfig(
    @SerializedName("hasNewUserFragmentReward")
    val hasNewUserFragmentReward: String,
    @SerializedName("config")
    val config: NewUserFragmentRewardChildConfig?,
    @SerializedName("showWhenRightAnswerEq")
    val showWhenRightAnswerEq: String
)

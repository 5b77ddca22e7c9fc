/*
 * Holds the new-user Yuanbao reward settings, with flags kept as strings and a nested config that
 * may be null.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class NewUserYuanbaoRewardConfig(
    @SerializedName("hasNewUserYuanbaoReward")
    val hasNewUserYuanbaoReward: String,
    @SerializedName("config")
    val config: NewUserYuanbaoRewardChildConfig?,
    @SerializedName("showWhenWatchVideoEq")
    val showWhenWatchVideoEq: String
)

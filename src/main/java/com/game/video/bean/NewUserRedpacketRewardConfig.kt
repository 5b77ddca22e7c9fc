/*
 * Red packet reward settings: a string flag plus a config of type Any, whose shape is not fixed
 * here.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class NewUserRedpacketRewardConfig(
    @SerializedName("hasNewUserRedpacketReward")
    val hasNewUserRedpacketReward: String,
    @SerializedName("config")
    val config: Any
)

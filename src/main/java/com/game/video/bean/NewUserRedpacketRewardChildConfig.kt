/*
 * Red packet reward detail holding a single value, maxProfit, as a string.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class NewUserRedpacketRewardChildConfig(
    @SerializedName("maxProfit")
    val maxProfit: String
)

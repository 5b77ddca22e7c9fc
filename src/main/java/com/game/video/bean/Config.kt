package com.game.video.bean

import com.google.gson.annotations.SerializedName

/**
 *
 *
 * Description:广告频率
 *
 */
data class Config(
    @SerializedName("dailyMaxCount") val dailyMaxCount: String,
    @SerializedName("frequency") val frequency: String
)

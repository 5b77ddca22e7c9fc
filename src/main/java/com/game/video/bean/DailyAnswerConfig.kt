/*
 * Gson model that holds a max and a min integer read from JSON.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class DailyAnswerConfig(
    @SerializedName("max")
    val max: Int,
    @SerializedName("min")
    val min: Int
)

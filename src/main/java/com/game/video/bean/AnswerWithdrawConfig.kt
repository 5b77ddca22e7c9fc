/*
 * Gson maps the max, min and step JSON keys onto three integers.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class AnswerWithdrawConfig(
    @SerializedName("max")
    val max: Int,
    @SerializedName("min")
    val min: Int,
    @SerializedName("step")
    val step: Int,
)

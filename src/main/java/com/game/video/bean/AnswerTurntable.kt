/*
 * Same shape as AliSubscription: Gson maps config to an untyped list and isOpen to a string.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class AnswerTurntable(
    @SerializedName("config")
    val config: List<Any>,
    @SerializedName("isOpen")
    val isOpen: String,
)

package com.game.video.bean

import com.google.gson.annotations.SerializedName

/**
 * The annotation pins the JSON key to isInitDeduction; both values stay strings, not booleans.
 */
data class InitDeduction(
    @SerializedName("isInitDeduction")
    val isInitDeduction:String,
    val show:String
)

/*
 * Gson maps the JSON keys config and isOpen onto an untyped list and a string.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class AliSubscription(
    @SerializedName("config")
    val config: List<Any>,
    @SerializedName("isOpen")
    val isOpen: String
)

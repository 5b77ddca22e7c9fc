/*
 * Gson model pairing a nested Config object with a string isOpen value.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class KeepAlive(
    @SerializedName("config")
    val config: Config,
    @SerializedName("isOpen")
    val isOpen: String
)

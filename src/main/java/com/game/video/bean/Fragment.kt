/*
 * Gson fills the untyped config list and the isOpen string.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class Fragment(
        @SerializedName("config")
        val config: List<Any>,
        @SerializedName("isOpen")
        val isOpen: String
)

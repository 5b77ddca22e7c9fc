/*
 * Gson-mapped pair of an untyped config list and an isOpen string.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class Sign1(
    @SerializedName(value ="config")
    val config: List<Any>,
    @SerializedName(value ="isOpen")
    val isOpen: String
)

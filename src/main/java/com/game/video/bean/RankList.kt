/*
 * Holds an isOpen flag as a string and a config list whose elements are typed only as Any.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class RankList(
    @SerializedName("config")
    val config: List<Any>,
    @SerializedName("isOpen")
    val isOpen: String
)

/*
 * Gson model that carries a single ryInit string read from JSON.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("ryInit")
    val ryInit: String
)

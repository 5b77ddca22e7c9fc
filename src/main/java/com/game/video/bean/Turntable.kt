/*
 * Holds turntable data that Gson reads from the JSON keys named in each annotation.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class Turntable(
    @SerializedName("hitIndex")
    val hitIndex: String,
    @SerializedName("withdraw")
    val withdraw: String,
    @SerializedName("turntableData")
    val turntableData: List<TurntableData>
)

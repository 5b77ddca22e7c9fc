/*
 * One turntable entry with an amount and an id, both kept as strings.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class TurntableData(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("id")
    val id: String
)

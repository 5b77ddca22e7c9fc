/*
 * Wraps a Turntable that Gson reads from the turntableData key into data.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class TurntableResponse(
    @SerializedName("turntableData")
    val data: Turntable
)

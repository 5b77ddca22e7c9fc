/*
 * Plain Gson wrapper for the Equity list under the equities key.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

class Equities(
    @SerializedName("equities")
    val equities: List<Equity>
)

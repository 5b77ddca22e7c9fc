/*
 * Carries the red packet and yuanbao balances, both kept as strings.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class GameData1(
    @SerializedName("redpacketBalance")
    val redpacketBalance: String,
    @SerializedName("yuanbaoBalance")
    val yuanbaoBalance: String
)

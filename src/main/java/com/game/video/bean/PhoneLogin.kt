/*
 * Holds a token string and a GameData1 object, each read under its SerializedName key.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class PhoneLogin(
    @SerializedName("gameData")
    val gameData: GameData1,
    @SerializedName("token")
    val token: String
)

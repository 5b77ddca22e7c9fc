/*
 * Gson unwraps the gameData JSON object into the Kotlin property data.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class AnswerResponse(
   @SerializedName("gameData")
   val data: GameData,
)

/*
 * Gson model that wraps the game configuration read from the gameConfig key.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class ConfigBean(
    @SerializedName("gameConfig")
    val gameConfig: GameConfig
)

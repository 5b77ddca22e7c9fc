/*
 * Gson model for a JSON object with one string field, ka.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class KaManager(
    @SerializedName("ka")
    val ka: String
)

/*
 * Gson model for a JSON object holding only a string isOpen value.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class Lickdraw(
    @SerializedName("isOpen")
    val isOpen: String
)

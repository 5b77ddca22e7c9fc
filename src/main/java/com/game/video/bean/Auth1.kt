/*
 * Gson maps the single auth JSON key onto a string property.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class Auth1(
    @SerializedName("auth")
    val auth: String,
)

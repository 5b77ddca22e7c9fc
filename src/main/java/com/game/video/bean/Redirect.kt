/*
 * Gson-mapped holder for a single string read from the "redirect" key.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class Redirect(
    @SerializedName("redirect")
    val redirect: String
)

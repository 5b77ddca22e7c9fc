/*
 * Carries an item count from JSON as a string, not a number.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class Pager(
    @SerializedName("itemCount")
    val itemCount: String
)

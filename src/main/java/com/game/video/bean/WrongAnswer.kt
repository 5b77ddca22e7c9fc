package com.game.video.bean

import com.google.gson.annotations.SerializedName

/**
 * A wrong answer of a video question; PlayerAdapter reads id and name like RightAnswer's.
 */
data class WrongAnswer(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
)

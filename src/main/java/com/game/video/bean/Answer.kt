/*
 * Gson binds the rightAnswer and wrongAnswer JSON arrays into two typed lists.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class Answer(
    @SerializedName("rightAnswer")
    val rightAnswer: List<RightAnswer>,
    @SerializedName("wrongAnswer")
    val wrongAnswer: List<WrongAnswer>,
)

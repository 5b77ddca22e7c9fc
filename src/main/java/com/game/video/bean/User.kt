/*
 * Holds a user's amount, avatar and nickname as strings that Gson reads.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("nickname")
    val nickname: String
)

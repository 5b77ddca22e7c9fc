/*
 * Holds only an avatar and a nickname, with Gson keys matching the property names.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("nickname")
    val nickname: String
)

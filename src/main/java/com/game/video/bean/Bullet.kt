package com.game.video.bean

import com.google.gson.annotations.SerializedName

/**
 *
 *
 * Description: 弹幕实体
 *
 */
data class Bullet(
    @SerializedName("avatar") val avatar: String, //头像URL

    @SerializedName("text") val text: String //弹幕文字
)

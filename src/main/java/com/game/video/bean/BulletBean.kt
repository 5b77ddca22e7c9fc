package com.game.video.bean

import com.google.gson.annotations.SerializedName

/**
 *
 *
 * Description: 弹幕列表bean
 *
 */
data class BulletBean(
    @SerializedName("list") val list: List<Bullet>
)

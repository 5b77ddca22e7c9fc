package com.game.video.bean

import com.google.gson.annotations.SerializedName

/**
 * des:排行
 */
data class RankingUserBean(
    @SerializedName("balance")
    val balance: String,
    @SerializedName("list")
    val list: MutableList<User>,
    @SerializedName("rewardMax")
    val rewardMax: String
)

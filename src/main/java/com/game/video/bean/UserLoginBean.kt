/*
 * Holds the parsed login response: Gson maps each JSON key named in SerializedName onto a
 * read-only property, including the token and invitaCode strings.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class UserLoginBean(
    @SerializedName("gameConfig")
    val gameConfig: GameConfig,
    @SerializedName("gameData")
    val gameData: GameData,
    @SerializedName("newUserReward")
    val newUserReward: NewUserReward,
    @SerializedName("token")
    val token: String,
    @SerializedName("userInfo")
    val userInfo: UserInfo,
    @SerializedName("withdrawConfig")
    val withdrawConfig: WithdrawConfig,
    @SerializedName("invitaCode")
    val invitaCode: String,
)

/*
 * Top-level new-user reward data that groups the red packet, yuanbao and fragment reward settings,
 * each read from the JSON key of the same name.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class NewUserReward(
    @SerializedName("newUserRedpacketRewardConfig")
    val newUserRedpacketRewardConfig: NewUserRedpacketRewardConfig,
    @SerializedName("newUserYuanbaoRewardConfig")
    val newUserYuanbaoRewardConfig: NewUserYuanbaoRewardConfig,
    @SerializedName("newUserFragmentRewardConfig")
    val newUserFragmentRewardConfig: NewUserFragmentRewardConfig
)

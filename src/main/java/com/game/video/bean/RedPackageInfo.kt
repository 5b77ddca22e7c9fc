package com.game.video.bean

import com.google.gson.annotations.SerializedName

/**
 * des:暖心红包
 */
data class RedPackageInfo(
    @SerializedName("isSign") val isSign: String,
    @SerializedName("channelCount") val channelCount: String,
    @SerializedName("channelSign") val channelSign: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("redpacketAllAmount") val redpacketAllAmount: String,
    @SerializedName("redpacketAllBalance") val redpacketAllBalance: String,
    @SerializedName("showRedwallpacketType") val showRedwallpacketType: String,
    @SerializedName("ryInit") val ryInit: String
)

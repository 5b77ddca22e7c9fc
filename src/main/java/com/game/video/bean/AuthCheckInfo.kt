package com.game.video.bean

import com.google.gson.annotations.SerializedName

/**
 ***************************************************************************
 *
 * Description : 授权审核回显信息
 *
 ***************************************************************************
 */
data class AuthCheckInfo(
    @SerializedName(value = "isSign")
    val isSign:String,
    @SerializedName("money")
    val money:String,
    //渠道
    @SerializedName("channel")
    val channel:String,
    @SerializedName("ryInit")
    val ryInit:String
)

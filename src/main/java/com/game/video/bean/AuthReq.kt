package com.game.video.bean

import com.google.gson.annotations.SerializedName

/**
 *
 *
 * Description: 授权回调服务端
 *
 */
data class AuthReq(
    @SerializedName(value = "auth")
    val auth: String,  //	授权码

    @SerializedName( "withdrawType") val withdrawType: String //	提现类型
)

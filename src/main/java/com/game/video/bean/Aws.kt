package com.game.video.bean

import com.google.gson.annotations.SerializedName

/**
 ***************************************************************************
 *
 * Description :授权接口返回的参数配置
 *
 ***************************************************************************
 */
data class Aws(
    @SerializedName("authUrl") val authUrl:String,
    //渠道  非必须参数
    @SerializedName(value = "channel")
    val channel:String?,
    @SerializedName(value = "ryInit")
    val ryInit:String?
)

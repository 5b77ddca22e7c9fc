package com.game.video.bean

import java.io.Serializable

/**
 ***************************************************************************
 *
 * Description :检查版本实体
 *
 ***************************************************************************
 */
data class CheckVersionBean(
    //渠道编号
    val channel:String,
    val platform:String,
    //更新提示
    val tips:String,
    //更新类型
    val updateType:String,
    //下载地址
    val url:String,
    //版本号
    val versionCode:String,
    //版本号名称
    val versionName:String
): Serializable

package com.game.video.bean

import com.google.gson.annotations.SerializedName

/**
 *
 *
 * Description:首页板块实体
 *
 */
data class ChildFragment(
    @SerializedName("count") val count: String,

    @SerializedName("createTime") val createTime: String,

    @SerializedName("emptyUrl") val emptyUrl: String,

    @SerializedName("fragmentGradeId") val fragmentGradeId: String,

    @SerializedName("id") val id: String,

    @SerializedName("imageUrl") val imageUrl: String,

    @SerializedName("name") val name: String,
    @SerializedName("sort") val sort: String
)

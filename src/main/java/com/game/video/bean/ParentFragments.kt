/*
 * Groups ChildFragment entries under one id, name, bonus and remark, each mapped from its JSON key
 * by SerializedName.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class ParentFragments(
    @SerializedName("bonus")
    val bonus: String,
    @SerializedName("fragments")
    val fragments: List<ChildFragment>,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("remark")
    val remark: String
)

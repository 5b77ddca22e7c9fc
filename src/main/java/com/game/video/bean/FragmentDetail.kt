/*
 * Gson-mapped name and count strings; Serializable, so Java serialization can write instances.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FragmentDetail(
    @SerializedName("name")
    val name: String,
    @SerializedName("count")
    val count: String
):Serializable

/*
 * Gson-mapped response envelope carrying a numeric code, message, trace list and a Data payload.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class RyInitResp(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("trace")
    val trace: List<Any>
)

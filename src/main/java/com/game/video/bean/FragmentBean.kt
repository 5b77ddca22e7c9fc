/*
 * Gson maps one FragmentDetail, a hitIndex string and a TurntableData1 list into this class.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class FragmentBean(
    @SerializedName("fragmentDetail")
    val fragmentDetail: FragmentDetail,
    @SerializedName("hitIndex")
    val hitIndex: String,
    @SerializedName("turntableData")
    val turntableData: List<TurntableData1>
)

/*
 * Describes an item by fragment count, icon, id and name.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class TurntableData1(
    @SerializedName("fragmentCount")
    val fragmentCount: String,
    @SerializedName("ico")
    val ico: String,
    @SerializedName("id")
    val id: String,
    val name: String
)

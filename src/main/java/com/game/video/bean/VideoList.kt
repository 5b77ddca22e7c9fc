/*
 * Holds one Gson-parsed page of videos in a mutable list, with its Pager and mark strings.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class VideoList(
    @SerializedName("list")
    val list: MutableList<Video>,
    @SerializedName("pager")
    val pager: Pager,
    @SerializedName("mark")
    val mark: ArrayList<String>,
)

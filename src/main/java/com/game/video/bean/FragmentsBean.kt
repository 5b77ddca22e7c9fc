/*
 * Gson maps the JSON list key into ParentFragments entries here.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class FragmentsBean(
    @SerializedName("list")
     val list: List<ParentFragments>
)

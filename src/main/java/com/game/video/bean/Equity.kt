/*
 * Gson maps a JSON object's des, icon, redirectUrl and title strings into this class.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class Equity(

    @SerializedName("des")
    val des : String,
    @SerializedName("icon")
    val icon : String,
    @SerializedName("redirectUrl")
    val redirectUrl : String,
    @SerializedName("title")
    val title : String
)

/*
 * Holds one sign-in record; Gson maps each JSON key to the property of the same name.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only canReceive, concSignCount and isReceived are var, so only they can be reassigned after
 * parsing.
 */
data class Sign(
    @SerializedName(value ="canReceive")
    var canReceive: String,
    @SerializedName(value ="concSignCount")
    var concSignCount: String,
    @SerializedName(value ="isReceived")
    var isReceived: String,
    @SerializedName(value ="level")
    val level: String,
    @SerializedName(value ="profit")
    val profit: String
):Serializable

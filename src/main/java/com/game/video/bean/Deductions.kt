/*
 * Gson model of nine strings and an Equity list, each mapped from the JSON key of the same name.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields by reflection and bypasses Kotlin's null checks, so any key missing from
 * the JSON arrives as null despite the non-null types.
 */
data class Deductions(
    @SerializedName("agreement")
    val agreement: String,
    @SerializedName("agreementTitle")
    val agreementTitle: String,
    @SerializedName("agreementUrl")
    val agreementUrl: String,
    @SerializedName("bottomShow")
    val bottomShow: String,
    @SerializedName("bottomTitle")
    val bottomTitle: String,
    @SerializedName("equity")
    val equity: List<Equity>,
    @SerializedName("ryInit")
    val ryInit: String,
    @SerializedName("topTitle")
    val topTitle: String,
    @SerializedName("deductButton")
    val deductButton: String,
    @SerializedName("deductCheckbox")
    val deductCheckbox: String
)

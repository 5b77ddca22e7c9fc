package com.game.video.bean

import com.google.gson.annotations.SerializedName

/**
 * The annotation pins the JSON key to isInitDeduction; show, isInitDeduction and deductionType stay
 * strings, isShowDeduction is a number (1: show the deduction).
 */
data class InitDeduction(
    @SerializedName("isInitDeduction")
    val isInitDeduction:String,
    val show:String,
    val isShowDeduction:Int,
    val deductionType:String
)

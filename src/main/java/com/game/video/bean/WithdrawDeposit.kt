/*
 * Holds two nullable strings from a withdrawal response, so either may be missing.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

class WithdrawDeposit(
    @SerializedName("refundSuccessText")
    val refundSuccessText: String?,
    @SerializedName("ryInit")
    val ryInit: String?
)

/*
 * Yuanbao reward detail. The amount, profit and minimum withdrawal amount are strings that callers
 * must parse before any arithmetic.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class NewUserYuanbaoRewardChildConfig(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("profit")
    val profit: String,
    @SerializedName("minWithdrawAmount")
    val minWithdrawAmount: String
)

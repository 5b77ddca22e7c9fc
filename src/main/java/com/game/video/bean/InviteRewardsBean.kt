/*
 * Holds residual, today's and total income plus a withdraw value, all as strings.
 */
package com.game.video.bean

data class InviteRewardsBean(
    val residualIncome: String,
    val todayIncome: String,
    val totalIncome: String,
    val withdraw: String
)

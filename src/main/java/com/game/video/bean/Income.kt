package com.game.video.bean

/**
 * @param invitaCount 邀请人数
 * @param totalIncome 总收益
 * @param tributeAmount 贡献金额
 */
data class Income(
    val invitaCount: String,
    val totalIncome: String,
    val tributeAmount: String
)

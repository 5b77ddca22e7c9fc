package com.game.video.bean

/**
 * des:h5红包提现后的响应体
 */
data class RedPackerWithdrawBean(
    val gameData: GameData
)

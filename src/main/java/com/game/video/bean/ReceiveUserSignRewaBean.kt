package com.game.video.bean

/**
 * des:领取红包 响应body
 */
data class ReceiveUserSignRewaBean(
    val gameData: GameData
)

/*
 * Pairs an Income object with a Parent that holds an avatar and a nickname.
 */
package com.game.video.bean

data class PerInviteRewardsBean(
    val income: Income,
    val parent: Parent
)

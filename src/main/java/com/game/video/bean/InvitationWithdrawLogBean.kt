/*
 * The list is nullable, so callers must check before iterating it.
 */
package com.game.video.bean

data class InvitationWithdrawLogBean(
    val list: List<WithdrawLogBean>?
)

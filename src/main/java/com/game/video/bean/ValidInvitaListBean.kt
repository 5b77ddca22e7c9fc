/*
 * Pairs one page of invitation entries with its Pager.
 */
package com.game.video.bean

data class ValidInvitaListBean(
    val list: List<ValidInvitaBean>,
    val pager: Pager
)

/*
 * Pairs a list of InvitaUserBean entries with a Pager for paging.
 */
package com.game.video.bean

data class InvitaListBean(
    val list: List<InvitaUserBean>,
    val pager: Pager
)

/*
 * Pairs a list of FragmentGroupBean entries with a Pager value.
 */
package com.game.video.bean

data class FragmentListBean(
    val list: List<FragmentGroupBean>,
    val pager: Pager
)

/*
 * Pairs one page of Task items with its Pagers data.
 */
package com.game.video.bean

data class TaskList(
    val list: ArrayList<Task>,
    val pager: Pagers
)

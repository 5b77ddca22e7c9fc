/*
 * Declares two callbacks: one receives a move's source and target positions, the other a dismissed
 * item's position.
 */
package com.evvevia.chatframework.base

interface ItemTouchHelperAdapter {

    fun onItemMove(fromPosition: Int, toPosition: Int)
    fun onItemDismiss(position: Int)
}

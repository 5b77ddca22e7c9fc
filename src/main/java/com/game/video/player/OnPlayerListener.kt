/*
 * Callbacks raised when the first page attaches, when a page settles after scrolling, and when a
 * page detaches.
 */
package com.game.video.player

interface OnPlayerListener {
    /**
     * 初始化完成
     */
    fun onInitComplete()

    /**
     * 选择页面
     */
    fun onPageSelected(position: Int, isBottom: Boolean, reciprocalCount: Boolean)

    /**
     * 释放页面
     */
    fun onPageRelease(isNext: Boolean, position: Int)
}

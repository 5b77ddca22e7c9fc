/*
 * Pairs an avatar with a nickname, both plain strings read from JSON.
 */
package com.game.video.bean

data class Parent(
    val avatar: String,
    val nickName: String
)

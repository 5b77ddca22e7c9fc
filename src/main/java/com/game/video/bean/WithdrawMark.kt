/*
 * Serializable pair of count and withdraw strings, so it can pass through Java serialization.
 */
package com.game.video.bean

import java.io.Serializable

data class WithdrawMark(
    val count: String,
    val withdraw: String
): Serializable

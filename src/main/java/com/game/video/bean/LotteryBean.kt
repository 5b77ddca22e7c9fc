/*
 * Serializable holder for two messages, a type, an id and an amount string.
 */
package com.game.video.bean

import java.io.Serializable

data class LotteryBean(val msg_1: String, val msg_2: String, val type: Int, val id: Int, val amount: String):Serializable {

}

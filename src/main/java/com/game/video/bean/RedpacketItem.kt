/*
 * Red-packet amount entry whose selection flag and condition list can be reassigned.
 */
package com.game.video.bean

data class RedpacketItem(
    val amount: String,
    val withdraw: String,
    var isSelect: Boolean,
    var extraCondition: List<String>,
) {
    /**
     * Appends 元 to the raw amount, e.g. "5" becomes "5元".
     */
    fun getMoney(): String {
        return "${amount}元"
    }
}

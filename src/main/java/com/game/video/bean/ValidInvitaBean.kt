/*
 * Holds one invitation entry as strings; both methods branch on isReceived, and only "1" and "0"
 * are tested.
 */
package com.game.video.bean

data class ValidInvitaBean(
    val amount: String,
    val avatar: String,
    val isReceived: String,
    val isUser: String,
    val profit: String,
    val title: String,
    val viewButton: String,
    val cid: String
){
    fun getMoney(): String {
        // Only "1" shows profit, so "5" with "1" gives "5元"; any other value shows amount.
        if(isReceived == "1"){
            return "${profit}元"
        }else {
            return "${amount}元"
        }
    }
    fun isVisable(): Boolean {
        return isReceived == "0"
    }
}

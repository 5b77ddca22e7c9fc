/*
 * Holds one invited friend's record as plain strings and derives display text from it: a formatted
 * creation time, a valid or invalid friend label, and the profit with a yuan suffix.
 */
package com.game.video.bean

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

data class InvitaUserBean(
    val avatar: String,
    val cid: String,
    val createTime: String,
    val isReceived: String,
    val isValid: String,
    val nickname: String,
    val profit: String,
    val uid: String
):Serializable{
    /**
     * 获取时间
     */
    val time: String
        get() {
            // createTime is parsed as Unix seconds; non-numeric or empty text throws here.
            val lt = createTime.toInt().toLong()
            // Seconds times 1000 gives milliseconds, so 1600000000 becomes 1600000000000.
            val date = Date(lt * 1000)
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return simpleDateFormat.format(date)
        }

    /**
     * 有效好友
     */
    val validString: String
        get() = if (isValid == "1") {
            "有效\n好友"
        } else {
            "无效\n好友"
        }

    /**
     * 金钱数量
     */
    val money: String
        get() = "${profit}元"
}

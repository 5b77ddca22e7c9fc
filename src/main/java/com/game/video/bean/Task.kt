/*
 * Task carries one daily answering task as parsed fields, and its helpers build display text from
 * answerNum, answerNumRightDay, rewardMoney and isReceived.
 */
package com.game.video.bean

import java.io.Serializable

data class Task(
    val answerNum: Int,
    val answerNumRightDay: Int,
    val answerNumRightTotal: String,
    val createdAt: String,
    val deletedTime: String,
    val id: String,
    val isReceived: String,
    val redirectPage: String,
    val redirectType: String,
    val redirectUrl: String,
    val rewardFragment: String,
    val rewardMoney: String,
    val rewardType: String,
    val rewardYuanbao: String,
    val status: String,
    val taskMethod: String,
    val taskType: String,
    val updatedAt: String
) : Serializable
{
    fun getTitle(): String {
        return "每日答对${answerNum}题"
    }

    fun getMoney(): String {
        return "${rewardMoney}元"
    }

    // Gives today's progress as right answers over the target, e.g. 3 of 5 gives "3/5".
    fun getProbarStr():String{
        return "$answerNumRightDay/$answerNum"
    }

    // Converts the day count to Float before comparing, so 3 against 5 is false and 5 against 5 is
    // true.
    fun isComplete():Boolean{

        return answerNumRightDay.toFloat()>=answerNum

    }

    // Maps isReceived codes "0", "1" and "2" to labels; any other value falls back to the "0"
    // label.
    fun getStatusName():String{
        when(isReceived){
            "0"->return "去答题"
            "1"->return "领取"
            "2"->return "已领取"

        }
        return "去答题"
    }

    fun getColor():String{
        return "#EF9243"
    }

    fun getColor2():String{
        return "#673307"
    }
}

/*
 * Gson model mapping eight JSON keys to nested model types, such as keepAlive to KeepAlive and
 * sign to Sign1. Gson sets fields reflectively, so an absent key leaves its non-null property
 * null.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class Module(
    @SerializedName("aliSubscription")
    val aliSubscription: AliSubscription,
    @SerializedName("answerTurntable")
    val answerTurntable: AnswerTurntable,
    @SerializedName("fragment")
    val fragment: Fragment,
    @SerializedName("keepAlive")
    val keepAlive: KeepAlive,
    @SerializedName("lickdraw")
    val lickdraw: Lickdraw,
    @SerializedName("rankList")
    val rankList: RankList,
    @SerializedName("sign")
    val sign: Sign1,
    @SerializedName("task")
    val task: Task1
)

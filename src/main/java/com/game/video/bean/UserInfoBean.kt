/*
 * Groups a user's profile, balances, item lists, reward and withdraw log, plus a label built from
 * id.
 */
package com.game.video.bean

data class UserInfoBean(
    val avatar: String,
    val id: String,
    val nickname: String,
    val redpacketBalance: String,
    val redpacketItems: MutableList<RedpacketItem>,
    val rightAnswerCount: String,
    val yuanbaoBalance: String,
    val yuanbaoItems: MutableList<YuanbaoItem>,
    val yuanbaoWithdrawAmount: String,
    val newUserReward: NewUserReward,
    val withdrawLog: List<WithdrawLogBean>
) {
    /**
     * Built anew on each read, so an id of 42 yields ID:42.
     */
    val userId: String
        get() = "ID:$id"
}

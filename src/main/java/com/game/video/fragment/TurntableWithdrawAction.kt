/*
 * Withdraws the prize at index in datas, passing true as the last argument only when
 * auth.withdrawType equals "ali". An index outside datas throws.
 */
package com.game.video.fragment

import com.game.video.bean.AuthReq
import com.game.video.bean.LotteryBean

class TurntableWithdrawAction(
    val datas: ArrayList<LotteryBean>,
    val index: Int,
    val fragment: PlayerFragment,
    val aliData: String,
    val isWithDraw: Boolean,
    val auth: AuthReq
) : () -> Unit {
    override fun invoke() {
        fragment.withdraw(datas[index], aliData, isWithDraw, auth.withdrawType == "ali")
    }
}

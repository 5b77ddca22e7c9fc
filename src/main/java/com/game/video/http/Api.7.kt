package com.game.video.http

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.game.video.bean.GameData
import com.game.video.bean.InviteRewardsBean
import com.game.video.bean.PerInviteRewardsBean
import com.game.video.bean.RankingUserBean
import com.game.video.bean.RedPackerWithdrawBean

/**
 * 邀請奖励明细
 */
fun LifecycleOwner.inviteRewards(
    success: (inviteRewardsBean: InviteRewardsBean) -> Unit
) {
    // scopeNetLife ties the request to this owner's lifecycle, so it is cancelled when the owner
    // is destroyed and success is then never called.
    scopeNetLife {
        val inviteRewardsBean =
            Post<InviteRewardsBean>("/user/user/getInvitationIncome.do") {
                body = inviteRewardsData()
            }.await()
        success(inviteRewardsBean)
    }
}

/**
 * 用户邀请明细
 */
fun LifecycleOwner.perInviteRewards(
    success: (perInviteRewardsBean: PerInviteRewardsBean) -> Unit
) {
    scopeNetLife {
        val perInviteRewardsBean =
            Post<PerInviteRewardsBean>("/user/user/getParentInvitationIncome.do") {
                body = perInviteRewardsData()
            }.await()
        success(perInviteRewardsBean)
    }
}

/**
 * 榜单
 */
fun LifecycleOwner.rankingList(
    api: String,
    time: String,
    success: (userBean: RankingUserBean) -> Unit
) {
    // The caller picks the endpoint path; every ranking endpoint gets the same body shape.
    scopeNetLife {
        val userBean =
            Post<RankingUserBean>(api) {
                body = rankingListData(time)
            }.await()
        success(userBean)
    }
}

/**
 * 元宝提现申请
 */
fun LifecycleOwner.yuanbaoWithdraw(
    amount: String,
    auth_code: String,
    success: (gameData: GameData?) -> Unit
) {
    scopeNetLife {
        val redPackerWithdrawBean =
            Post<RedPackerWithdrawBean>("/user/user/yuanbaoWithdraw.do") {
                // The builder takes auth_code before amount, the reverse of this function's
                // parameter order; keep the order when editing.
                body = yuanbaoWithdrawData(auth_code, amount)
            }.await()
        // The request can succeed while gameData is null, so callers must handle null.
        success(redPackerWithdrawBean.gameData)
    }
}

/**
 * 领取提现
 */
fun LifecycleOwner.inviteWithdraw(
    amount: String,
    auth_code: String,
    success: (gameData: GameData?) -> Unit
) {
    scopeNetLife {
        val redPackerWithdrawBean =
            Post<RedPackerWithdrawBean>("/user/user/invitationWithdraw.do") {
                body = inviteWithdrawData(auth_code, amount)
            }.await()
        success(redPackerWithdrawBean.gameData)
    }
}

/**
 * 注销账号
 */
fun LifecycleOwner.logoff(
    success: () -> Unit
) {
    scopeNetLife {
        // The response body is ignored; success runs only after await returns without throwing.
        Post<Any>("/user/user/logoff.do") {
            body = logoffData()
        }.await()
        success()
    }
}

/**
 * 退出账号
 */
fun LifecycleOwner.logout(
    success: () -> Unit
) {
    scopeNetLife {
        Post<Any>("/user/user/logout.do") {
            body = logoutData()
        }.await()
        success()
    }
}

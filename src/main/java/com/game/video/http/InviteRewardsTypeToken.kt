/*
 * Keeps InviteRewardsBean's generic type at runtime for the conversion in postInviteRewards.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.InviteRewardsBean

class InviteRewardsTypeToken : TypeToken<InviteRewardsBean>()

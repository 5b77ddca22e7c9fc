/*
 * Type token that gives the converter the PerInviteRewardsBean type for perInviteRewardsPostImpl.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.PerInviteRewardsBean

class PerInviteRewardsPostType : TypeToken<PerInviteRewardsBean>()

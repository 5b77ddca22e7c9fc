package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.InvitationWithdrawLogBean

/**
 * Subclassing keeps InvitationWithdrawLogBean's type available at runtime for conversion.
 */
class InvitationWithdrawLogTypeToken: TypeToken<InvitationWithdrawLogBean>()

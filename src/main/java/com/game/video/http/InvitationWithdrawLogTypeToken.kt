/*
 * Captures InvitationWithdrawLogBean as a runtime generic type for a converter to read.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.InvitationWithdrawLogBean

class InvitationWithdrawLogTypeToken : TypeToken<InvitationWithdrawLogBean>() {}

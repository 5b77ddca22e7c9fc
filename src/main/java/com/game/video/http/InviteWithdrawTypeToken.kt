/*
 * Keeps RedPackerWithdrawBean's generic type at runtime so a response can be converted to it.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.RedPackerWithdrawBean

class InviteWithdrawTypeToken : TypeToken<RedPackerWithdrawBean>()

/*
 * Captures RedPackerWithdrawBean as a java Type for yuanbaoWithdrawPost's converter call.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.RedPackerWithdrawBean

class YuanbaoWithdrawRedPackerType : TypeToken<RedPackerWithdrawBean>()

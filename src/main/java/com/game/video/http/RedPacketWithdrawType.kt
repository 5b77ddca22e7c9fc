/*
 * Carries RedPackerWithdrawBean as a runtime type for a converter to decode into.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.RedPackerWithdrawBean

class RedPacketWithdrawType : TypeToken<RedPackerWithdrawBean>() {

}

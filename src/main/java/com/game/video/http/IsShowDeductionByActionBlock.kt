/*
 * Request setup block that sends the given type string as the only JSON field, for example
 * {"type": value}.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import org.json.JSONObject

internal class IsShowDeductionByActionBlock(private val type: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(JSONObject().put("type", type))
    }
}

/*
 * Sets the request body to a JSON object whose only field, level, holds the given string.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import org.json.JSONObject

internal class GetDailyPunchDataBlock(private val level: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(
            JSONObject().put("level", level),
        )
    }
}

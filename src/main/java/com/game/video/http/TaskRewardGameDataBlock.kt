/*
 * Request block whose JSON body holds only the given id, under the key "id".
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import org.json.JSONObject

internal class TaskRewardGameDataBlock(private val id: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(JSONObject().put("id", id))
    }
}

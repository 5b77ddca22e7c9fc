/*
 * Sets the request body to a JSON object that holds only the given time string under "time".
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import org.json.JSONObject

internal class RankingListData(private val time:String): (BodyRequest) ->Unit {
    override fun invoke(post: BodyRequest) {

        post.json(JSONObject().put("time", time))
    }
}

/*
 * Block that sends paging values as a JSON body, so TaskListBody(2, 20) gives
 * {"page":2,"per_page":20}.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import org.json.JSONObject

internal class TaskListBody(private val page: Int, private val perPage: Int) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(JSONObject().apply {
            put("page", page)
            put("per_page", perPage)
        })
    }

}

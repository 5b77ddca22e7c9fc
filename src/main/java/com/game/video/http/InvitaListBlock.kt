/*
 * Sets a JSON request body with the page number and page size, such as {"page":2,"per_page":20}.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import org.json.JSONObject

internal class InvitaListBlock(private val page: Int, private val perPage: Int) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.json(JSONObject().put("page", page).put("per_page", perPage))
    }
}

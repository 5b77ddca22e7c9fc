/*
 * Request block that puts page "1" and perPage "15" into the JSON body, both as strings.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import org.json.JSONObject

object FragmentsDataBlock : (BodyRequest) -> Unit{
    override fun invoke(post: BodyRequest) {
        post.json(JSONObject().put("page", "1").put("perPage", "15"))
    }
}

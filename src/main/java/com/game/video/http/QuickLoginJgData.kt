/*
 * Request setup for quick login that sends the token and the value stored under tdid (as
 * black_box) in one JSON body.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import com.game.video.utils.MmkvUtils
import org.json.JSONObject

class QuickLoginJgData(private val token: String) :
    (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.json(JSONObject().run {
            this.put("token", token)
            this.put("black_box", MmkvUtils.getString("tdid"))
        })
    }
}

/*
 * Puts the given cid into a JSON body; it can be passed wherever a BodyRequest configuration
 * function is expected.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import org.json.JSONObject

class ReceiveInvitationProfitBody(val cid: String) : (BodyRequest) -> Unit {

    override fun invoke(post: BodyRequest) {
        post.json(
            JSONObject()
                .put(
                    "cid", cid
                )
        )
    }
}

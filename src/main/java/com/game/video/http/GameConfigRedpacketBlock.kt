/*
 * Request block whose JSON body holds a single field, add_redpacket, set to the string passed in.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import org.json.JSONObject

class GameConfigRedpacketBlock(private val addRedpacket : String) : (BodyRequest) -> Unit{
    override fun invoke(post: BodyRequest) {
        post.json(JSONObject().put("add_redpacket", addRedpacket))
    }
}

/*
 * Sets a JSON body with perPage fixed at 1. The mark is read from the shared reference each time
 * the block runs, and a null mark leaves that key out.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class VideoPageBlock(private val tmpMark: Ref.ObjectRef<String>) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.json(JSONObject().put("perPage", 1).put("mark", tmpMark.element))
    }
}

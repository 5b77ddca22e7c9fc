/*
 * Request block that calls json with no values, so the body gets no fields.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest

object GameConfigBlock : (BodyRequest) -> Unit{
    override fun invoke(post: BodyRequest) {
        post.json()
    }
}

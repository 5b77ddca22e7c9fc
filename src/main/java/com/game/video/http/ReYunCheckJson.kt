/*
 * A stateless block that calls json() with no arguments, so it adds no fields to the body.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest

internal object ReYunCheckJson : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.json()
    }
}

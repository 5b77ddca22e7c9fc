/*
 * Turntable request setup that calls json() with no arguments, so no fields are added.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest

object PlayedSpTurntableData : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.json()
    }
}

/*
 * A body block that calls json with no arguments and adds no fields.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest

internal object UserBodyBlock : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.json()
    }
}

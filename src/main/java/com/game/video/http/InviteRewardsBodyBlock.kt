/*
 * A body block that calls json with no arguments, so the body gets no fields.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest

internal object InviteRewardsBodyBlock : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.json()
    }
}

/*
 * Request block that calls json with no values, adding no fields to the body.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest

object InvitationWithdrawLogBlock : (BodyRequest) -> Unit{
    override fun invoke(post: BodyRequest) {
        post.json()
    }
}

/*
 * Configures a request with a JSON body built from no key-value pairs.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest

object ReceiveNewUserYuanBaoRewardBody: (BodyRequest) -> Unit {

    override fun invoke(post: BodyRequest) {
        post.json(

        )
    }
}

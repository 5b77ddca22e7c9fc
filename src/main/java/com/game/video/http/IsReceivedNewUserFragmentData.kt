/*
 * A stateless singleton that can be passed as a post helper's request block.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest

/** 以空 JSON 作为请求体 */
internal object IsReceivedNewUserFragmentData : (BodyRequest) -> Unit {
    override fun invoke(r: BodyRequest) {
        r.json()
    }
}

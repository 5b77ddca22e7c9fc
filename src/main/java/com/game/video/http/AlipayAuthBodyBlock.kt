/*
 * Supplies the request body as JSON with no fields added.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest

private object AlipayAuthBodyBlock : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json()
    }

}

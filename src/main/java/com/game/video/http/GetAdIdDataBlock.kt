/*
 * Sets an empty JSON body; it is stateless, so one object serves.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest

internal object GetAdIdDataBlock : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json()
    }
}

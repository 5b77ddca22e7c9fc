/*
 * Request block that calls json() with no arguments on the BodyRequest.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest

internal object RyRegisterBody : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json()
    }

}

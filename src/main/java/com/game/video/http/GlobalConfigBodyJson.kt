/*
 * Request-body lambda that calls json() with no arguments on the given BodyRequest.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest

/**
 * GlobalConfig body json
 */
internal object GlobalConfigBodyJson : (BodyRequest) -> Unit {
    override fun invoke(it: BodyRequest) {
        it.json()
    }

}

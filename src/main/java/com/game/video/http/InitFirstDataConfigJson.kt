/*
 * Request-body lambda that calls json() with no arguments on the given BodyRequest.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest

/**
 * InitFirstDataConfig body json
 */
internal object InitFirstDataConfigJson : (BodyRequest) -> Unit {
    override fun invoke(it: BodyRequest) {
        it.json()
    }

}

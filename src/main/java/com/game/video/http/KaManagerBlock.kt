/*
 * Request setup block that gives the request a JSON body with no fields.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest

internal object KaManagerBlock : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json()
    }
}

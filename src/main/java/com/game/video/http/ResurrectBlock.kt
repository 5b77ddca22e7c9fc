/*
 * Request block that only calls json() on the BodyRequest it receives.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest

internal object ResurrectBlock : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) = request.json()
}

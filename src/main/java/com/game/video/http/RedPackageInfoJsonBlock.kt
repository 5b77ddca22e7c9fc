/*
 * Shared request block that calls json() on a BodyRequest without arguments.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest

internal object RedPackageInfoJsonBlock : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json()
    }
}

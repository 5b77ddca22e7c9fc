/*
 * Configures a BodyRequest by calling its no-argument json(), for use as a request block.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest

internal object TurntableBody : Function1<BodyRequest, Unit> {

    override fun invoke(request: BodyRequest) {
        request.json()
    }

}

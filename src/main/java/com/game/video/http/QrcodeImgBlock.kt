/*
 * Stateless body block that only calls json() with no arguments.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest

internal object QrcodeImgBlock : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json()
    }

}

/*
 * Request setup block whose single action is calling json() with no arguments.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest

val NewUserRedBlock: BodyRequest.() -> Unit
    get() = {
        json()
    }

/*
 * Request setup block that does nothing except call json() without arguments.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest

val NewRedPackageInfoBlock: BodyRequest.() -> Unit
    get() = {
        json()
    }

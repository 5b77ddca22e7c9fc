/*
 * Sets the request body to json() called with no arguments.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest

    val withdrawDepositDataBlock: BodyRequest.(

    ) -> Unit
            get() = {
                json()
            }

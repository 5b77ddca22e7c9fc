/*
 * Sets the no_encryption header to true and a JSON body holding content and phone.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest

internal class FeedSaveDataBlock(private val content: String, private val phone: String) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.addHeader("no_encryption", "true")
        request.json(
            "content" to content,
            "phone" to phone
        )
    }
}

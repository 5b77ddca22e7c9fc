/*
 * Sets a JSON body for a withdrawal with the amount and, as black_box, the value stored under key
 * tdid.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import com.game.video.utils.MmkvUtils
import org.json.JSONObject

internal class InviteWithdrawBlock(private val authCode: String, private val amount: String) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        // If authCode is empty, the auth_code key is left out rather than sent blank.
        if (authCode.isNotEmpty()) {
            post.json(
                JSONObject().put("amount", amount).put("auth_code", authCode)
                    .put("black_box", MmkvUtils.getString("tdid"))
            )
        } else {
            post.json(JSONObject().put("amount", amount).put("black_box", MmkvUtils.getString("tdid")))
        }
    }
}

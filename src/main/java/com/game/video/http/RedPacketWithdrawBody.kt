/*
 * Builds the JSON body for a withdrawal request from an amount, an optional auth code and the
 * string stored under the tdid key in MmkvUtils, sent as black_box.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import com.game.video.utils.MmkvUtils
import org.json.JSONObject

class RedPacketWithdrawBody(val authCode: String, val amount: String) : (BodyRequest) -> Unit {

    override fun invoke(post: BodyRequest) {

        // An empty authCode leaves out the auth_code key; for example, authCode "" with amount "5"
        // gives a body with only amount and black_box.
        if(authCode.isNotEmpty()){
            post.json(
                JSONObject()
                    .put(
                        "amount", amount
                    )
                    .put(
                        "auth_code", authCode
                    ).put(
                        "black_box", MmkvUtils.getString(
                            "tdid"
                        )
                    )
            )
        }else{
            post.json(
                JSONObject()
                    .put(
                        "amount", amount
                    ).put(
                        "black_box", MmkvUtils.getString(
                            "tdid"
                        )
                    )
            )
        }

    }
}

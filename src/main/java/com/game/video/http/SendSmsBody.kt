/*
 * Block that sets the request body to a JSON object holding only the phone, as in {"phone":
 * phone}.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import org.json.JSONObject

internal class SendSmsBody(private val phone: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(JSONObject().put("phone", phone))
    }

}

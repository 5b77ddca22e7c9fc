/*
 * Request setup for phone login that sends the phone number, the SMS code and the value stored
 * under tdid (as black_box) in one JSON object.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import com.game.video.utils.MmkvUtils
import org.json.JSONObject

class PhoneLoginData(private val phone: String, private val smsCode: String) :
    (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.json(JSONObject().run {
            this.put("phone", phone)
            this.put("code", smsCode)
            this.put("black_box", MmkvUtils.getString("tdid"))
        })
    }
}

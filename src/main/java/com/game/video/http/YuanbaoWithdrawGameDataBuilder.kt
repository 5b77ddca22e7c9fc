/*
 * Builds the JSON withdrawal body from the amount, the stored tdid value as black_box, and the
 * auth code when one is given.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import com.game.video.utils.MmkvUtils
import org.json.JSONObject

//元宝提现
class YuanbaoWithdrawGameDataBuilder(private val authCode: String, private val amount: String) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        // An empty authCode leaves auth_code out entirely. For example, amount "10" with "" sends
        // only amount and black_box.
        if (authCode.isNotEmpty()) {
            val jsonObject = JSONObject()
            jsonObject.put("amount", amount)
            jsonObject.put("auth_code", authCode)
            post.json(jsonObject.put("black_box", MmkvUtils.getString("tdid")))
        } else {
            val jsonObject = JSONObject()
            jsonObject.put("amount", amount)
            post.json(jsonObject.put("black_box", MmkvUtils.getString("tdid")))
        }
    }
}

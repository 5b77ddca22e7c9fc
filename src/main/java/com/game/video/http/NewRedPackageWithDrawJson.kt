/*
 * Returns a request block that sends a JSON body holding auth_code and the stored tdid value as
 * black_box. The tdid value is read when the block runs.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import com.game.video.utils.MmkvUtils

import org.json.JSONObject

fun newRedPackageWithDrawJson(authCode: String): BodyRequest.() -> Unit {
    return {
        val json = JSONObject()
        json.put("black_box", MmkvUtils.getString("tdid"))
        json.put("auth_code", authCode)
        json(json)
    }
}

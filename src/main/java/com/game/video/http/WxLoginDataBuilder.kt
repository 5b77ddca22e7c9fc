/*
 * Builds the JSON login body from the given code, the stored invite_code and the stored tdid
 * value.
 */
package com.game.video.http

import android.util.Log
import com.drake.net.request.BodyRequest
import com.game.video.utils.MmkvUtils
import org.json.JSONObject

//微信登录
class WxLoginDataBuilder(private val code: String) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        val jsonObject = JSONObject()
        jsonObject.put("code", code)
        Log.e("weiwei", "invite_code:" + MmkvUtils.getString("invite_code"))
        jsonObject.put("invita_code", MmkvUtils.getString("invite_code"))
        // JSONObject.put returns the same object, so black_box is added and the full object is
        // sent in one call.
        post.json(jsonObject.put("black_box",MmkvUtils.getString("tdid")))
    }
}

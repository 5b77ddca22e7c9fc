/*
 * Builds a login request body: a JSON object with both tokens and the stored "tdid" value under
 * "black_box".
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import com.game.video.utils.MmkvUtils
import org.json.JSONObject

internal class QuickLoginWyData(private val accessToken:String,private val token:String): (BodyRequest) -> Unit{
    override fun invoke(post: BodyRequest) {

        val jsonObject = JSONObject()
        jsonObject.put("accessToken", accessToken)
        jsonObject.put("token", token)
        // The stored value is read each time invoke runs, not when the object is created.
        jsonObject.put("black_box", MmkvUtils.getString("tdid"))
        post.json(jsonObject)
    }

}

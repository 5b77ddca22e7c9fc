/*
 * Sends a JSON body that holds is_new only when it is non-null, and an empty object otherwise.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import org.json.JSONObject

class AwsBodyBlock(private val isNew: String?): (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val mParam = JSONObject()
        if(isNew!=null) {
            mParam.put(
                "is_new",isNew
            )
        }
        request.json(mParam)
    }
}

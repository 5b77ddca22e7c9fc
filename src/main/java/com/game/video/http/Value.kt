package com.game.video.http

import com.game.video.utils.MmkvUtils
import org.json.JSONObject

/**
 * Values that request bodies send besides their own fields.
 */
object Value {
    /**
     * The signed-in user's id: "id" of the user info cached under "user.info" (getUserInfo.do's
     * UserInfoBean); "" while none is cached.
     */
    val myOldUserId: String
        get() = JSONObject(MmkvUtils.getString("user.info").orEmpty().ifEmpty { "{}" }).optString("id")

    /**
     * featureKey of /user/user/appRefund.do: names the feature whose refund text is asked for, the
     * withdrawal. The API server knows this key.
     */
    const val WITHDRAWAPPKEY = "withdraw"
}

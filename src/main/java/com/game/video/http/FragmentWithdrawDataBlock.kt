/*
 * Builds a JSON body from amount and grade_id, plus a black_box value read from MmkvUtils under
 * the key tdid each time it is invoked.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import com.game.video.utils.MmkvUtils
import org.json.JSONObject

internal class FragmentWithdrawDataBlock(
    private val authCode: String,
    private val amount: String,
    private val gradeId: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // auth_code is only sent when one was given
        if (authCode.isNotEmpty()) {
            request.json(
                JSONObject().put("amount", amount).put("grade_id", gradeId).put("auth_code", authCode).put("black_box", MmkvUtils.getString("tdid"))
            )
        } else {
            // An empty authCode such as "" takes this branch, so the body has no auth_code key at
            // all.
            request.json(
                JSONObject().put("amount", amount).put("grade_id", gradeId).put("black_box", MmkvUtils.getString("tdid"))
            )
        }
    }
}

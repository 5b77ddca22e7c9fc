/*
 * Fills a win request body with the lottery hit id, the amount and a stored tdid value, and adds
 * auth_code only when one is given.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import com.game.video.bean.LotteryBean
import com.game.video.utils.MmkvUtils
import org.json.JSONObject

val winDataBlock: BodyRequest.(
  authCode: String, lotteryBean: LotteryBean?,
) -> Unit
  get() = { authCode, lotteryBean ->
    if (authCode.isNotEmpty()) {
      val jsonObject = JSONObject()
        .put("hit_index", lotteryBean!!.id)
        .put("amount", lotteryBean.amount)
        .put("auth_code", authCode)
        .put("black_box", MmkvUtils.getString("tdid"))
      json(jsonObject)
    } else {
      val jsonObject = JSONObject()
        .put("hit_index", lotteryBean!!.id)
        .put("amount", lotteryBean.amount)
        .put("black_box", MmkvUtils.getString("tdid"))
      json(jsonObject)
    }
  }

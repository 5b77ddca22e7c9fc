/*
 * Builds the JSON body for an answer submission and decides where the profit value comes from.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import com.game.video.utils.MmkvUtils
import org.json.JSONObject

class AnswerBodyBlock constructor(
    private val profit: String,
    private val type: String,
    private val answerRight: Int,
    private val resurrectAnswer: Int
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // profit is parsed first, so a non-numeric value throws even when type is both. For
        // example, profit 0 with type video, or any profit with type both, sends the stored
        // ecpm_value, while profit 1.5 with type video sends 1.5.
        if ((profit.toDouble() <= 0 && type == AnswerType.video.name) || type == AnswerType.both.name) {
            val param = JSONObject().apply {
                this.put("type", type)
                this.put("answer_right", answerRight)
                this.put("profit", MmkvUtils.getString("ecpm_value"))
                this.put("resurrect_answer", resurrectAnswer)
            }
            request.json(param)
        } else {
            val param = JSONObject().apply {
                this.put("type", type)
                this.put("answer_right", answerRight)
                this.put("profit", profit)
                this.put("resurrect_answer", resurrectAnswer)
            }
            request.json(param)
        }

    }
}

package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.AnswerResponse

/**
 * Type token of the AnswerResponse response
 */
internal class AnswerResponseTypeToken : TypeToken<AnswerResponse>()

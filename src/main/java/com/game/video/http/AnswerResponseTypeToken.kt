package com.game.video.http

import com.game.video.bean.AnswerResponse

/**
 * The subclass keeps AnswerResponse readable at runtime for converter.onConvert.
 */
class AnswerResponseTypeToken : com.drake.net.reflect.TypeToken<AnswerResponse>()

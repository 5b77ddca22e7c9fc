/*
 * Captures AnswerResponse as a runtime Type for response conversion.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.AnswerResponse

class NewUserRedTypeToken : TypeToken<AnswerResponse>()

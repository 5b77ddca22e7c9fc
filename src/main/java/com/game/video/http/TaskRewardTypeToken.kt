/*
 * Captures AnswerResponse as a runtime Type for the converter in postTaskReward.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.AnswerResponse

class TaskRewardTypeToken : TypeToken<AnswerResponse>()

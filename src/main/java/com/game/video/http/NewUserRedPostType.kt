/*
 * Type token that gives the converter the AnswerResponse type read by newUserRedPostImpl.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.AnswerResponse

class NewUserRedPostType : TypeToken<AnswerResponse>()

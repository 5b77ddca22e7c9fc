/*
 * Type token that gives the converter AnswerResponse for playedSpTurntablePostImpl replies.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.AnswerResponse

class PlayedSpTurntablePostType : TypeToken<AnswerResponse>()

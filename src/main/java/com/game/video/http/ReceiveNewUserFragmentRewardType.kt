/*
 * Captures AnswerResponse as a runtime type for the converter call that decodes the fragment
 * reward.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.AnswerResponse

class ReceiveNewUserFragmentRewardType: TypeToken<AnswerResponse>() {

}

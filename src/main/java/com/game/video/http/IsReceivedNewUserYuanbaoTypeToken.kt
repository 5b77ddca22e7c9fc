/*
 * Subclasses TypeToken to fix IsReceivedBean as a generic type that a converter can read at
 * runtime.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.IsReceivedBean

class IsReceivedNewUserYuanbaoTypeToken : TypeToken<IsReceivedBean>()

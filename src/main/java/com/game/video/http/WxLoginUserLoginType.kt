/*
 * Captures UserLoginBean as a java Type for wxLoginPost's converter call.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.UserLoginBean

class WxLoginUserLoginType : TypeToken<UserLoginBean>()

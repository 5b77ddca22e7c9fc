/*
 * Captures the RedPackageInfo type so converters can see it at runtime.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.RedPackageInfo

class RedPackageInfoTypeToken : TypeToken<RedPackageInfo>()

package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.GlobalConfig

/**
 * Type token of the GlobalConfig response
 */
internal class GlobalConfigTypeToken : TypeToken<GlobalConfig>()

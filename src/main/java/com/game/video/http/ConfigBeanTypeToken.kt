package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.ConfigBean

/**
 * Type token of the ConfigBean response
 */
internal class ConfigBeanTypeToken : TypeToken<ConfigBean>()

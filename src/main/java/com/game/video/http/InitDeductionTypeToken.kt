package com.game.video.http

import com.drake.net.reflect.TypeToken

/**
 * Type token of the InitDeduction response
 */
internal class InitDeductionTypeToken : TypeToken<String>()

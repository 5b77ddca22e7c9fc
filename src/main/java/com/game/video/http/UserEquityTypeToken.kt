/*
 * Captures Equities as a runtime Type for the converter in postUserEquity.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.Equities

class UserEquityTypeToken : TypeToken<Equities>()

/*
 * Captures String as a reflective Type for converting logout responses.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken

class LogoutTypeToken : TypeToken<String>()

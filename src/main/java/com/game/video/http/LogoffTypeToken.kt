/*
 * Subclasses TypeToken so that a converter reads the response body as a plain String.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken

class LogoffTypeToken : TypeToken<String>()

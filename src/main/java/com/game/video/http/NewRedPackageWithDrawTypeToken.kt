/*
 * Captures String as a runtime Type for converting withdraw responses.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken

class NewRedPackageWithDrawTypeToken : TypeToken<String>()

/*
 * Captures the full Auth1 type so the response converter can parse it.
 */
package com.game.video.http

import com.game.video.bean.Auth1

class Auth1TypeToken : com.drake.net.reflect.TypeToken<Auth1>()

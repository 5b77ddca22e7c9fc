/*
 * Captures the full AuthReq type so the response converter can parse it.
 */
package com.game.video.http

import com.game.video.bean.AuthReq

class AuthReqTypeToken : com.drake.net.reflect.TypeToken<AuthReq>()

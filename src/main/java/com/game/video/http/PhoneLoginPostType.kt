/*
 * Type token that supplies the PhoneLogin type that phoneLoginPostImpl passes to the converter.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.PhoneLogin

class PhoneLoginPostType : TypeToken<PhoneLogin>()

/*
 * Captures the full PresignedUrlBean type for converters to read at runtime.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.PresignedUrlBean

class PresignedUrlTypeToken : TypeToken<PresignedUrlBean>() {}

/*
 * Captures the QrcodeImgBean type for the response converter at runtime.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.QrcodeImgBean

class QrcodeImgTypeToken : TypeToken<QrcodeImgBean>() {}

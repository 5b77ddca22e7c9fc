package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.RedPackageInfo

/**
 * This subclass records RedPackageInfo as a runtime type despite generic erasure.
 */
class RedPackageInfoTypeToken : TypeToken<RedPackageInfo>() {}

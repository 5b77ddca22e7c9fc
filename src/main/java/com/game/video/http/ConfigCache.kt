package com.game.video.http

import com.game.video.utils.MmkvUtils

/**
 * Login values kept on the device that requests send along.
 */
object ConfigCache {
    /** The token saved at login under "user.token"; "" when signed out. */
    fun getToken(): String? = MmkvUtils.getString("user.token")
}

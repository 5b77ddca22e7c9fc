package com.game.video.utils

import android.content.Context

/**
 * Opens the authorization link that aws returns (authUrl) in the app that handles it.
 */
object As {
    fun s2(url: String, context: Context) {
        AuthUtils.periodic(context, url)
    }
}

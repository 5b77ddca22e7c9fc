/*
 * Starts the ATSDK ad library. It turns on network logging when isDebug is set, runs integration
 * checking, registers a detection listener that does nothing with its results, and initialises
 * with the app id and key. Finally it passes the test-mode device info string to deviceInfo.
 */
package com.game.video.utils

import android.content.Context
import com.anythink.core.api.ATDetectionResultCallback
import com.anythink.core.api.ATSDK

object Ads {

    fun initad(
        appid: String,
        appkey: String,
        context: Context,
        isDebug: Boolean = false,
        deviceInfo: (String) -> Unit
    ) {
        ATSDK.setNetworkLogDebug(isDebug)
        ATSDK.integrationChecking(context)
        ATSDK.setDetectionListener(object : ATDetectionResultCallback {
            override fun onSucess(message: String) {

            }

            override fun onError(message: String) {

            }
        })

        ATSDK.init(context, appid, appkey)
        ATSDK.testModeDeviceInfo(context) {
            deviceInfo(it)
        }
    }
}

package com.game.video.utils

import com.drake.net.Post
import com.game.video.http.Api
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Sends the outer ad's action map (AdsDialog: adShow, adShowResult, adShowResultInfo...) to the
 * server as JSON; a failed report is dropped.
 */
object DialogUtils {
    fun report(json: String) {
        GlobalScope.launch {
            runCatching {
                Post<String>(Api.AD_SHOW_O_REPORT) { json(JSONObject(json)) }.await()
            }
        }
    }
}

/*
 * Sets the request body to JSON with perPage fixed at 1 and the given mark.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import org.json.JSONObject

val videoListDataBlock: BodyRequest.(
  mark: String,
) -> Unit
  get() = { mark ->
    json(JSONObject().put("perPage", 1).put("mark", mark))
  }

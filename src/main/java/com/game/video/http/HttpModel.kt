package com.game.video.http

import com.drake.net.request.BodyRequest
import org.json.JSONObject

/**
 * A request body with the path it is posted to; its params are sent as the JSON object.
 */
data class HttpModel(val path: String, val params: Map<String, Any?>)

/** Sends the model's params as a JSON body, e.g. {"phone":"138..."}; an empty map sends {}. */
fun BodyRequest.json(model: HttpModel) = json(JSONObject(model.params))

package com.game.video.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Turns a JSON object text into a mutable map; empty or missing text gives an empty map.
 */
object JsonToMap {
    @JvmStatic
    fun toMap(json: String?): MutableMap<String, Any> {
        return Gson().fromJson<HashMap<String, Any>>(json ?: "", object : TypeToken<HashMap<String, Any>>() {}.type)
            ?: HashMap()
    }
}

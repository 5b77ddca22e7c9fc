/*
 * Provides CustomJSONConvert's parseBody using Gson, which unwraps the envelope's data field
 * before mapping it to the requested type.
 */
package com.game.video.http

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import org.json.JSONObject

/**
 * 使用 Gson 解析数据.
 */
class GsonConverter : CustomJSONConvert() {
    override fun <R> String.parseBody(succeed: Type): R? = try {
        Log.e("weiwei", "开始介意数据 " + this)
        // If "data" is missing or the body is not a JSON object, the catch maps the whole body
        // instead.
        gson.fromJson(JSONObject(this).getString("data"), succeed)
    } catch (e: Exception) {
        e.printStackTrace()
        Log.e("weiwei", "开始介意数据错误 " + this)
        gson.fromJson(this, succeed)
    }

    companion object {
        private val gson: Gson = GsonBuilder().serializeNulls().create()
    }
}

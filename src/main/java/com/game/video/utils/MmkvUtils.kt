package com.game.video.utils

import android.content.Context
import com.game.video.base.BaseApp

/**
 * The app's key-value store. MMKV's native library can't load on this host, so the values live in
 * SharedPreferences with the same calls.
 */
object MmkvUtils {
    private val prefs get() = BaseApp.getApplication().getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value?.toString())
        }
        editor.apply()
    }

    fun getString(key: String): String? = prefs.getString(key, "")

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)
}

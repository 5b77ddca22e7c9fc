/*
 * Copies the IMEI, OAID and AndroidID fields from the input JSON into a new object with lowercase
 * keys, then returns its UTF-8 bytes as single-line Base64. A missing field makes getString throw
 * JSONException.
 */
package com.game.video.utils

import android.util.Base64
import org.json.JSONObject

object DeviceInfo {

    fun getDeviceInfo(str: String) : String{
        val jsonObject = JSONObject(str)
        val newDataJson = JSONObject()
        newDataJson.put("imei",jsonObject.getString("IMEI"))
        newDataJson.put("oaid",jsonObject.getString("OAID"))
        newDataJson.put("android_id",jsonObject.getString("AndroidID"))
        val dataToEncrypt = newDataJson.toString()
        val data = dataToEncrypt.toByteArray(charset("UTF-8"))
        return Base64.encodeToString(data, Base64.NO_WRAP)
    }
}

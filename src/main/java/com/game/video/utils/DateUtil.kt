/*
 * Formats the current time, or today moved by a number of days, as text, creating a new
 * SimpleDateFormat on each call.
 */
package com.game.video.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateUtil {
    /**
     *  获取当前日期
     */
    fun getCurrentTimeFormat(format: String = "yyyy-MM-dd HH:mm:ss"): String {
        // 获取当前日期
        val simpleDateFormat = SimpleDateFormat(format)
        return simpleDateFormat.format(System.currentTimeMillis())
    }

    fun addDayFromNow(days: Int): String {
        val calendar = Calendar.getInstance()
        // Adding to DAY_OF_YEAR carries into the month and year as needed, and negative days move
        // backwards.
        calendar.add(Calendar.DAY_OF_YEAR, days)
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        return sdf.format(calendar.time)
    }
}

/*
 * Converts a "yyyy-MM-dd HH:mm:ss" string, read in the default time zone, to epoch-millisecond
 * text.
 */
@file:JvmName("DateUtilKt")

package com.game.video.utils

import java.text.SimpleDateFormat

fun String.dateToStamp(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val date = sdf.parse(this)
    return date.time.toString()
}

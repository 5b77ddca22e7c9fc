/*
 * Holds paging numbers as strings, read from JSON keys that match the property names.
 */
package com.game.video.bean

data class Pagers(
    val perPage: String,
    val currPage: String,
    val itemTotal: String,
    val pageTotal: String
)

/*
 * Pairs a fileUrl with a fileStream string, matched to JSON keys by property name.
 */
package com.game.video.bean

data class QrcodeImgBean(
    val fileUrl: String,
    val fileStream: String
)

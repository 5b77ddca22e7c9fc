/*
 * Immutable holder for a code, message and url, each a string.
 */
package com.game.video.bean

data class FileReponseBean(
    val code : String,
    val message : String,
    val url : String
)

/*
 * Holds a list of path strings and two policy text fields.
 */
package com.game.video.bean

data class ServerBean(
    val path: List<String>,
    val privacy_policy: String,
    val user_agreement: String
)

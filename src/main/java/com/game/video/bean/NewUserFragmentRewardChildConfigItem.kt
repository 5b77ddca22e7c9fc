/*
 * One fragment reward entry, with every field, sort included, held as a string.
 */
package com.game.video.bean

data class NewUserFragmentRewardChildConfigItem(
    val id: String,
    val imageUrl: String,
    val name: String,
    val sort: String
)

/*
 * An answer option with an id and name; its other mutable fields default to zero or false.
 */
package com.game.video.bean

data class AnswerItem(
    var id: String,
    var name: String,
    var isSubmit: Int = 0,
    var item_select: Boolean = false,
    var wrong_mask: Int = 0,
    var wrong_status: Int = 0,
    var isRewardVideo: Boolean = false,
    )

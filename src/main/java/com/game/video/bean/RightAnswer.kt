package com.game.video.bean

import com.google.gson.annotations.SerializedName

/**
 * isSubmit is the only var; the other private flags never change after construction.
 */
data class RightAnswer(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    private var isSubmit: Int = 0, /* 0否 1是 */
    private val item_select: Boolean = false, /*  false, true */
    private val wrong_mask: Int = 0, /* 0 不显示 1显示 */
    private val wrong_status: Int = 0, /* 0 不显示 1显示 */
)

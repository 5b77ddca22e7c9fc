/*
 * Each helper parses count and treats a value above zero as possessed, choosing icons and
 * visibility from that.
 */
package com.game.video.bean

import com.game.video.R

data class FragmentChildBean(
    val count: String,
    val createTime: String,
    val emptyUrl: String,
    val fragmentGradeId: String,
    val id: String,
    val imageUrl: String,
    val name: String,
    val sort: String
) {
    fun getIcon(): Int {
        // Integer.parseInt throws on an empty or non-numeric count; "2" yields the possessed icon,
        // while "0" or a negative yields 0, not a resource.
        return if (Integer.parseInt(count) > 0) {
            R.mipmap.icon_fragment_childe_possess
        } else {
            0
        }
    }

    fun getBackgroundIcon(): Int {
        return if (Integer.parseInt(count) > 0) {
            R.mipmap.icon_fragment_have_bg
        } else {
            R.mipmap.icon_fragment_nohave_bg
        }
    }

    fun isShow(): Boolean {
        return Integer.parseInt(count) > 0
    }

}

package com.game.video.bean

data class FragmentGroupBean(
    val bonus: String,
    val fragments: List<FragmentChildBean>,
    val id: String,
    val name: String,
    val remark: String
) {
    /**
     * A bonus of "5" returns "5元".
     */
    fun getMoney(): String{
        return "${bonus}元"
    }

    // The award is available only when every fragment has been collected.
    fun isGetAward(): Boolean {
        // An empty fragments list yields true; a non-numeric count throws NumberFormatException.
        fragments.forEach {
            if (Integer.parseInt(it.count) <= 0) {
                return false
            }
        }
        return true
    }
}

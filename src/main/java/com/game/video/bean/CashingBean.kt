package com.game.video.bean

/**
 * Mutable withdrawal option; fields start non-null, goldValue defaults to "0".
 */
class CashingBean {

    //是否被选中
    var isSelect = false

    //提现金额
    var goldValue = "0"

    //活动
    var activityValue = ""

    // 活动文字为空时返回 true
    fun showActivity(): Boolean {
        return activityValue.isEmpty()
    }
}

package com.game.video.bean

/**
 *
 *
 * Description:提现记录实体
 *
 */
class CashingRecordBean {

    //提现渠道
    var title = ""

    //提现时间
    var creatTime = ""

    //金币
    var value = ""
}

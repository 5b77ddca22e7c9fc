/*
 * Amount option with a mutable selection flag; money appends the 元 suffix to amount.
 */
package com.game.video.bean

data class YuanbaoItem(val amount:String,val withdraw:String,
                       var isSelect:Boolean
){
    val money:String
        get() = "${amount}元"
}

package com.evvevia.chatframework.bean

/**
 * The answer of the box list: code 0 and data.list.
 */
class BoxMainBean {
    var code: Int = -1
    var data: Data = Data()

    class Data {
        var list: List<BoxListBean> = emptyList()
    }
}

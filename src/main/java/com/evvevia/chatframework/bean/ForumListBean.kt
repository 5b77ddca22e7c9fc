package com.evvevia.chatframework.bean

/**
 * One forum post: its author, text, files (pictures or one video), the box it shares, likes and comments.
 * [dataModel] is the row's own state (text measured, expanded), not sent by the server.
 */
class ForumListBean {
    var id: String = ""
    var portrait: String = ""
    var nickname: String = ""
    var content: String = ""
    var src: List<ForumFileBean>? = null
    var boxInfo: ForumBoxBean? = null
    var zanNum: Int = 0
    var commentNum: Int = 0

    @Transient
    var dataModel = DataModel()

    class DataModel {
        /** null until the text has been measured. */
        var hasEllipsis: Boolean? = null
        var isShowAll: Boolean = false
    }
}

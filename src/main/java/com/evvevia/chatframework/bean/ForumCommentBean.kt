package com.evvevia.chatframework.bean

/**
 * One comment under a post.
 */
class ForumCommentBean {
    var id: String = ""
    var portrait: String = ""
    var nickname: String = ""
    var content: String = ""
}

package com.evvevia.chatframework.bean

/**
 * One file of a forum post: type "1" picture, "2" video, "3" none; duration of a video in seconds.
 */
class ForumFileBean {
    var type: String = ""
    var url: String = ""
    var duration: String = ""
}

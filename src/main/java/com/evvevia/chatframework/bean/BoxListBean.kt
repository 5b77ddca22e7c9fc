package com.evvevia.chatframework.bean

/**
 * A box the user can share with a post.
 */
class BoxListBean {
    var id: String = ""
    var boxName: String = ""
}

package com.evvevia.chatframework.bean

/**
 * A presigned upload of the forum: PUT the file to uploadUrl, then post fileUrl.
 */
class OSSBean2 {
    var uploadUrl: String = ""
    var fileUrl: String = ""
}

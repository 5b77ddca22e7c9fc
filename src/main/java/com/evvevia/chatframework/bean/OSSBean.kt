package com.evvevia.chatframework.bean

/**
 * A presigned upload: PUT the file to uploadUrl, then send accessUrl in the message.
 */
class OSSBean {
    var uploadUrl: String = ""
    var accessUrl: String = ""
}

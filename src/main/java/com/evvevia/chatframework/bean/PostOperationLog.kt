package com.evvevia.chatframework.bean

/**
 * EventBus event for the host app: a chat operation to log (type "1": the group chat opened).
 */
class PostOperationLog(val type: String, val remark: String)

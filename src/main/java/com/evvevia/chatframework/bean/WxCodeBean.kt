package com.evvevia.chatframework.bean

/**
 * EventBus event: the auth code WeChat returned.
 */
class WxCodeBean(val code: String)

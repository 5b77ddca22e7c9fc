package com.evvevia.chatframework.bean

/**
 * EventBus event for the host app: show the main screen's page index, at the box id.
 */
class GotoMainFragmentByIndexEvent(val index: Int, val id: String)

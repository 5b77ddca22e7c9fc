package com.evvevia.chatframework.bean

/**
 * Sticky EventBus event: a post was published, reload the forum list.
 */
class RefreshForumList

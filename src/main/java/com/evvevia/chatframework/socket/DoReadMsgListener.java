package com.evvevia.chatframework.socket;

/**
 * Reports a mention as read (the id of its mention record).
 */
public interface DoReadMsgListener {
    void readReqWs(int id);
}

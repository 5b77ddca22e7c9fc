package com.evvevia.chatframework.socket;

/**
 * The server's record of a sent group message: its message id and send time.
 */
public class MsgBaseBean {
    private String id;
    private String send_at;

    public String getId() {
        return id;
    }

    public String getSend_at() {
        return send_at;
    }
}

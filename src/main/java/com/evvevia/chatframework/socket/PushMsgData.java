package com.evvevia.chatframework.socket;

/**
 * A message pushed as it is sent (group or private): server message id, content JSON string,
 * type, sender, send time in epoch seconds, and is_at, the id of the mention record (> 0 when it
 * mentions the receiver).
 */
public class PushMsgData {
    private String id;
    private String content;
    private String type;
    private String uid;
    private String nickname;
    private String avatar;
    private String send_at;
    private int is_at;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSend_at() {
        return send_at;
    }

    public int getIs_at() {
        return is_at;
    }
}

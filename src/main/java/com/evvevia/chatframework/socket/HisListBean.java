package com.evvevia.chatframework.socket;

/**
 * One message of a history page: server message id, content JSON string, type, sender (uid may
 * be absent; self "1" then marks the user's own message), send time in epoch seconds and the id
 * of the mention record when it mentions the user.
 */
public class HisListBean {
    private String id;
    private String content;
    private String type;
    private String uid;
    private String self;
    private String nickname;
    private String avatar;
    private String sendAt;
    private int isAt;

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

    public String getSelf() {
        return self;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSendAt() {
        return sendAt;
    }

    public int getIsAt() {
        return isAt;
    }
}

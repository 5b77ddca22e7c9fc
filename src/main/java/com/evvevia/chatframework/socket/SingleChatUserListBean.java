package com.evvevia.chatframework.socket;

/**
 * A private conversation in the list: the other user, the last message (content JSON string,
 * type, send time) and whether the row is ticked for removal.
 */
public class SingleChatUserListBean {
    private String uid;
    private String nickname;
    private String avatar;
    private String content;
    private String type;
    private String sendAt;
    private transient boolean doSelect;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }


    public String getType() {
        return type;
    }


    public String getSendAt() {
        return sendAt;
    }


    /** Takes a newer message as the row's last one. */
    public void setLast(String content, String type, String sendAt) {
        this.content = content;
        this.type = type;
        this.sendAt = sendAt;
    }

    public boolean isDoSelect() {
        return doSelect;
    }

    public void setDoSelect(boolean doSelect) {
        this.doSelect = doSelect;
    }
}

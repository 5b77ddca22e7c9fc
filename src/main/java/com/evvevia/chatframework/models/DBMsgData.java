package com.evvevia.chatframework.models;

/**
 * A message kept in the local database: the server message id, send time (epoch seconds, may
 * carry a fraction), content as the server sends it, type, sender and the id of the mention
 * record (> 0 when it mentions the owner).
 */
public class DBMsgData {
    private String id;
    private String sendAt;
    private String content;
    private String type;
    private String uid;
    private String nickname;
    private String avatar;
    private int isAt;

    public DBMsgData(String id, String sendAt, String content, String type, String uid,
                     String nickname, String avatar, int isAt) {
        this.id = id;
        this.sendAt = sendAt;
        this.content = content;
        this.type = type;
        this.uid = uid;
        this.nickname = nickname;
        this.avatar = avatar;
        this.isAt = isAt;
    }

    public String getId() {
        return id;
    }

    public String getSendAt() {
        return sendAt;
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

    public int getIsAt() {
        return isAt;
    }
}

package com.evvevia.chatframework.socket;

/**
 * A message that mentions the user: id of the mention record, isRead 1 while it still needs a
 * read report (setUserRead), content as the message content JSON, message type and sender.
 */
public class AtMsgBean {
    private int id;
    private int isRead;
    private String content;
    private String type;
    private String fromNickname;
    private String fromAvatar;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public void setFromNickname(String fromNickname) {
        this.fromNickname = fromNickname;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }
}

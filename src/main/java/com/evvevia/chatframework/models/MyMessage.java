/*
 * A chat row whose text and type are fixed when it is built, while the sender, time text, media
 * path, duration and send status are set afterwards.
 */
package com.evvevia.chatframework.models;

import com.evvevia.chatframework.imui.commons.models.IMessage;
import com.evvevia.chatframework.imui.commons.models.IUser;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A message shown in a chat list. getId() is a local id, unique in the process: it goes to the
 * server with a send and comes back in the answer, which finds the row again.
 */
public class MyMessage implements IMessage {
    /**
     * Seeded from the clock when the class loads and advanced with an atomic increment, so
     * messages built on any thread get distinct ids; for example, seed 1000 gives 1001, then 1002.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis());

    private final long id;
    private final String text;
    private final int type;
    private IUser user;
    private String timeString;
    private String mediaFilePath;
    private long duration;
    /**
     * Stays SEND_GOING until setMessageStatus is called.
     */
    private MessageStatus messageStatus = MessageStatus.SEND_GOING;

    public MyMessage(String text, int type) {
        this.text = text;
        this.type = type;
        this.id = NEXT_ID.incrementAndGet();
    }

    public long getId() {
        return id;
    }

    @Override
    public String getMsgId() {
        // The same number as getId() in decimal form, which WsManager sends as req and reads back
        // with Long.parseLong.
        return String.valueOf(id);
    }

    /**
     * getFromUser() returns null until this is called.
     */
    public void setUserInfo(DefaultUser user) {
        this.user = user;
    }

    @Override
    public IUser getFromUser() {
        return user;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    @Override
    public String getTimeString() {
        return timeString;
    }

    @Override
    public int getType() {
        return type;
    }

    public void setMessageStatus(MessageStatus messageStatus) {
        this.messageStatus = messageStatus;
    }

    @Override
    public MessageStatus getMessageStatus() {
        return messageStatus;
    }

    @Override
    public String getText() {
        return text;
    }

    public void setMediaFilePath(String mediaFilePath) {
        this.mediaFilePath = mediaFilePath;
    }

    @Override
    public String getMediaFilePath() {
        return mediaFilePath;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public long getDuration() {
        return duration;
    }
}

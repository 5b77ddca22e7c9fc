package com.evvevia.chatframework.imui.commons.models;

/**
 * A row of the message list. getType() is the ordinal of a MessageType; the list picks the
 * view holder by it.
 */
public interface IMessage {

    enum MessageType {
        SEND_TEXT, RECEIVE_TEXT,
        SEND_IMAGE, RECEIVE_IMAGE,
        SEND_VOICE, RECEIVE_VOICE,
        SEND_VIDEO, RECEIVE_VIDEO,
        SEND_RP, RECEIVE_RP,
        SEND_BOX, RECEIVE_BOX,
        EVENT
    }

    enum MessageStatus {
        SEND_GOING, SEND_SUCCEED, SEND_FAILED, RECEIVE_SUCCEED
    }

    String getMsgId();

    IUser getFromUser();

    /** The HH:mm label shown above the row; "" shows none. */
    String getTimeString();

    int getType();

    MessageStatus getMessageStatus();

    String getText();

    /** Local path or URL of an image, video or voice message. */
    String getMediaFilePath();

    /** Seconds of a voice or video message. */
    long getDuration();
}

package com.evvevia.chatframework.socket;

/**
 * Answers and pushes for the private chat screens (the conversation list and one conversation).
 * Called off the UI thread.
 */
public interface WsSingleChatListener {
    /** A private message sent to the user. */
    void getPushMsg(PushMsgData info);

    /** A page of one conversation, newest first; pre_send_at is the cursor it was asked with. */
    void getPrivateMessageListResponse(String pre_send_at, HisListData data);

    /** The answer to sendPrivateMessage, by the local id it was sent with. */
    void sendPrivateMessageResponse(long msg_id, boolean success, String errorMessage);

    /** A page of conversations; eventName is the cursor it was asked with. */
    void getPrivateMsgUserListResponse(String eventName, SingleChatUserListData data);

    void batchRemoveMessageListResponse();
}

package com.evvevia.chatframework.socket;

import java.util.List;

/**
 * A page of private conversations, newest first.
 */
public class SingleChatUserListData {
    private List<SingleChatUserListBean> list;

    public List<SingleChatUserListBean> getList() {
        return list;
    }
}

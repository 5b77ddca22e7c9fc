package com.evvevia.chatframework.socket;

import java.util.List;

/**
 * A history page, newest first; hasNewPrivateMessage "1" when private messages wait unread.
 */
public class HisListData {
    private List<HisListBean> list;
    private String hasNewPrivateMessage;

    public List<HisListBean> getList() {
        return list;
    }

    public String getHasNewPrivateMessage() {
        return hasNewPrivateMessage;
    }
}

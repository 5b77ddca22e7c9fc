package com.evvevia.chatframework.socket;

import com.evvevia.chatframework.models.NoticeRP;

import java.util.List;

/**
 * The timed system red packets still to open, and the server clock (epoch seconds).
 */
public class SysNoticeListBean {
    private List<NoticeRP> list;
    private String now;

    public List<NoticeRP> getList() {
        return list;
    }

    public String getNow() {
        return now;
    }
}

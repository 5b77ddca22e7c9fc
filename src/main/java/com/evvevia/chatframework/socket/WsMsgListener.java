package com.evvevia.chatframework.socket;

import com.evvevia.chatframework.models.NoticeRP;

import java.util.List;

/**
 * Answers and pushes for the group chat screen. Called off the UI thread.
 */
public interface WsMsgListener {
    /** A request failed; style is a Toast length. */
    void errToast(String msg, int style);

    /** reqRPStatus: the user's state of a red packet. */
    void redPacketResponse(RPMsgBean rpMsgBean);

    /** receiveRP: the result of opening a red packet. */
    void receiveRPResponse(RPMsgBean rpMsgBean);

    void configRPResponse(RPConfigBean rpConfigBean);

    /** sysNoticeList: the timed system red packets. */
    void SysNoticeRPResponse(SysNoticeListBean sysNoticeListBean);

    /** A timed system red packet just posted. */
    void SysNoticeRPResponse2(NoticeRP sysNoticeListBean);

    void checkBox(CheckBoxBase base);

    /** A private message arrived. */
    void newSingleMsg();

    /** The answer to sendMsg / sendFileMsg, by the local id it was sent with. */
    void sendMsgResponse(long msgId, boolean result, String error, MsgBaseBean msg);

    /** getMsgHis failed. */
    void errHisToast(String msg);

    /** getMsgHis: a page, newest first; requestParams is the cursor it was asked with. */
    void getMsgListResponse(String requestParams, HisListData blist);

    /** getOnlineData: the count and first users online. */
    void getOnLineResponse(String requestParams, OnlineData blist);

    /** getOnlineUsers: a page of online users; requestParams ends in "More" for later pages. */
    void getOnLinesResponse(String requestParams, OnlineData blist);

    /** A group message sent by someone else. */
    void getPushMsg(PushMsgData pushMsgData);

    /** getUserUnreadList: the mentions not yet read. */
    void atMsgResponse(List<AtMsgBean> msgs);
}

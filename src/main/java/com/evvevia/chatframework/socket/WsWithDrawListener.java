package com.evvevia.chatframework.socket;

/**
 * Answers of the withdraw requests. outType 1 Alipay, 2 WeChat. Called off the UI thread.
 */
public interface WsWithDrawListener {
    /** isAuth: whether the user has authorised the account money goes to. */
    void hasAuth(boolean has, int outType);

    /** isAuth refused. */
    void errAuth(String msg);

    /** sendMoney: paid out, or the reason it was not. */
    void sendMoneySuccess(Boolean sus, String msg);
}

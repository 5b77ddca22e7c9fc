package com.evvevia.chatframework.socket;

/**
 * Answer to applyRecharge: the order, or null and the server's message. Called off the UI thread.
 */
public interface ApplyRechargeListener {
    void onApplyRecharge(ApplyRechargeBean info, String msg);
}

package com.evvevia.chatframework.socket;

/**
 * A payment order for a red packet: type "APP" gives an Alipay order string in payUrl, any other
 * type a page to open (isNativePayment: the page pays through an installed app).
 */
public class ApplyRechargeBean {
    private String type;
    private String payUrl;
    private boolean isNativePayment;

    public String getType() {
        return type;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public boolean getIsNativePayment() {
        return isNativePayment;
    }
}

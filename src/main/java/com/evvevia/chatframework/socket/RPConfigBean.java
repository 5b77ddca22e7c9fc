package com.evvevia.chatframework.socket;

import java.io.Serializable;

/**
 * Limits for sending a red packet: share count range, minimum total in cents and the payment
 * methods offered ("alipay", "weixin").
 */
public class RPConfigBean implements Serializable {
    private SendCount sendCount;
    private String sendMinAmount;
    private String paymentMethod;

    public SendCount getSendCount() {
        return sendCount;
    }

    public String getSendMinAmount() {
        return sendMinAmount;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    /** Allowed number of shares. */
    public static class SendCount implements Serializable {
        private String min;
        private String max;

        public String getMin() {
            return min;
        }

        public String getMax() {
            return max;
        }
    }
}

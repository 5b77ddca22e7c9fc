package com.evvevia.chatframework.socket;

import java.io.Serializable;

/**
 * The user's state of one red packet: amount grabbed in cents and status: "0" can be opened,
 * "1" none left, "2" grabbed (can be withdrawn), "3" withdrawn, "4" withdrawn, being paid.
 */
public class RPMsgBean implements Serializable {
    private String id;
    private String amount;
    private String status;

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }
}

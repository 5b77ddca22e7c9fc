package com.evvevia.chatframework.socket;

/**
 * Answer to checkBox: whether the box of a card message can still be bought.
 */
public class CheckBoxBase {
    private boolean valid;
    private String id;

    public boolean getValid() {
        return valid;
    }

    public String getId() {
        return id;
    }
}

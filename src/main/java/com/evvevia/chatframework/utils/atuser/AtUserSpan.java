package com.evvevia.chatframework.utils.atuser;

import android.text.style.ForegroundColorSpan;

/**
 * Marks an "@name" mention in the chat input: its colour, the user id and the exact text, so an
 * edit that breaks the mention can be told.
 */
public class AtUserSpan extends ForegroundColorSpan {

    private final String userId;
    private final String text;

    public AtUserSpan(int color, String userId, String text) {
        super(color);
        this.userId = userId;
        this.text = text;
    }

    public String getUserId() {
        return userId;
    }

    public String getText() {
        return text;
    }
}

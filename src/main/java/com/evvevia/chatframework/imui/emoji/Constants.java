package com.evvevia.chatframework.imui.emoji;

/**
 * Action types passed to EmoticonClickListener.onEmoticonClick.
 */
public class Constants {
    /**
     * An emoji that goes into the text.
     */
    public static final int EMOTICON_CLICK_TEXT = 1;
    /**
     * A big picture sticker, sent on its own rather than typed.
     */
    public static final int EMOTICON_CLICK_BIGIMAGE = 2;
}

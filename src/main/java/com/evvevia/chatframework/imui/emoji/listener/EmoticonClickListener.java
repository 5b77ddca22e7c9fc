package com.evvevia.chatframework.imui.emoji.listener;

/**
 * Taps on the emoji panel. o is the tapped EmojiBean or EmoticonEntity (null for the delete key),
 * actionType one of Constants.EMOTICON_CLICK_*, isDelBtn true for the delete key.
 */
public interface EmoticonClickListener {
    void onEmoticonClick(Object o, int actionType, boolean isDelBtn);
}

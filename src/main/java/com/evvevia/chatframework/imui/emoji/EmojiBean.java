package com.evvevia.chatframework.imui.emoji;

/**
 * One emoji of the panel: its picture and the text it types.
 */
public class EmojiBean {
    public int icon;
    public String emoji;

    public EmojiBean(int icon, String emoji) {
        this.icon = icon;
        this.emoji = emoji;
    }
}

package com.evvevia.chatframework.imui.emoji.data;

/**
 * An emoticon that types a text content (a sticker set entry rather than a unicode emoji).
 */
public class EmoticonEntity {
    private final String content;

    public EmoticonEntity(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}

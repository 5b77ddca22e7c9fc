/*
 * An immutable IUser for a message's sender, holding the id, nickname and avatar URL it was built
 * with; the constructor takes nulls unchecked.
 */
package com.evvevia.chatframework.models;

import com.evvevia.chatframework.imui.commons.models.IUser;

/**
 * Sender of a chat message: user id, nickname and avatar URL.
 */
public class DefaultUser implements IUser {
    private final String id;
    private final String displayName;
    private final String avatar;

    public DefaultUser(String id, String displayName, String avatar) {
        this.id = id;
        this.displayName = displayName;
        this.avatar = avatar;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }
}

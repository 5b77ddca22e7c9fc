package com.evvevia.chatframework.imui.commons;

import android.widget.ImageView;

/**
 * Loads the pictures of the message list. The chat screens supply it to MsgListAdapter, so the
 * list itself stays free of any image library.
 */
public interface ImageLoader {

    /**
     * Loads an avatar into the message row's avatar view.
     */
    void loadAvatarImage(ImageView avatarImageView, String string);

    /**
     * Loads an image message, a local path or a URL.
     */
    void loadImage(ImageView imageView, String string);

    /**
     * Loads the cover of a video message, a local path or a URL.
     */
    void loadVideo(ImageView imageCover, String uri);
}

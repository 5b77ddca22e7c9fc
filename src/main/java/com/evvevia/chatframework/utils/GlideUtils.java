package com.evvevia.chatframework.utils;

import com.bumptech.glide.request.RequestOptions;
import com.evvevia.R;

/**
 * Glide options shared by the chat screens.
 */
public class GlideUtils {

    /**
     * Round avatars, with the default head while loading or when the picture fails.
     */
    public static RequestOptions getHeaderOptions() {
        return new RequestOptions()
                .circleCrop()
                .placeholder(R.drawable.aurora_headicon_default)
                .error(R.drawable.aurora_headicon_default);
    }
}

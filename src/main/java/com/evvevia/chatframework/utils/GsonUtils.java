package com.evvevia.chatframework.utils;

import com.google.gson.Gson;

/**
 * One Gson for the chat library. fromSafeJson returns null for text that does not parse into the
 * class instead of throwing.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T fromSafeJson(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }
}

package com.evvevia.chatframework;

/**
 * Where the chat library's server is and whom it talks as. The host is the system property
 * chat.host (this machine by default); the token is the one the host app passed in the
 * moreParam it opened the group chat with (see WsManager.init).
 */
public class UserConfig {
    private static volatile String token = "";

    /** Base URL of the chat server (HTTP; the socket runs on the same host). */
    public static String getHost() {
        return System.getProperty("chat.host", "http://localhost:8090");
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        UserConfig.token = token;
    }
}

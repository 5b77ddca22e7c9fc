package com.evvevia.chatframework.socket;

import java.util.List;

/**
 * Users online in the room: their count and one page of them.
 */
public class OnlineData {
    private String count;
    private List<User> list;

    public String getCount() {
        return count;
    }

    public List<User> getList() {
        return list;
    }

    /** An online user. */
    public static class User {
        private String uid;
        private String nickname;
        private String avatar;

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}

/*
 * Bundles a user profile and a token into one serializable object. The fields are public, and the
 * constructors store their arguments unchanged.
 */
package com.ixtalia.android.app.webpage.data;

import java.io.Serializable;

/**
 * The user and token handed to the web page.
 */
public class PayUserInfo implements Serializable {
    public UserInfo userInfo;
    public String token;

    public PayUserInfo(UserInfo userInfo, String token) {
        this.userInfo = userInfo;
        this.token = token;
    }

    /**
     * Profile fields are kept exactly as passed, null included.
     */
    public static class UserInfo implements Serializable {
        public String userId;
        public String nickName;
        public String email;
        public String avatar;

        public UserInfo(String userId, String nickName, String email, String avatar) {
            this.userId = userId;
            this.nickName = nickName;
            this.email = email;
            this.avatar = avatar;
        }
    }
}

/*
 * Collects the values sent for login: device id, nickname, platform, FCM token, email, openId,
 * avatar, Firebase ID token, AppsFlyer id and an optional Inviter. Every field is null until its
 * setter runs. The nested Inviter holds bookId, code, originUserId and an int platform, and
 * implements Serializable so the whole request can be serialized.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;

public class LoginRequestBean implements Serializable {

    private String deviceId;
    private String nickName;
    /**
     * The outer platform is a String, while Inviter.platform is an int; the two are set separately
     * and are never copied into each other.
     */
    private String platform;
    private String fcmToken;
    private String email;
    private String openId;
    private String avatar;
    private String firebaseIdToken;
    /**
     * Null when no inviter is set, so code that reads it must check for null before using its
     * fields.
     */
    private Inviter inviter;
    private String appsflyerId;

    public String getAppsflyerId() {
        return appsflyerId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEmail() {
        return email;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public String getFirebaseIdToken() {
        return firebaseIdToken;
    }

    public Inviter getInviter() {
        return inviter;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setAppsflyerId(String appsflyerId) {
        this.appsflyerId = appsflyerId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setFirebaseIdToken(String firebaseIdToken) {
        this.firebaseIdToken = firebaseIdToken;
    }

    public void setInviter(Inviter inviter) {
        this.inviter = inviter;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public static class Inviter implements Serializable{
        private String bookId;
        private String code;
        private String  originUserId;
        /**
         * An int that reads 0 until setPlatform is called.
         */
        private int platform;

        public String getBookId() {
            return bookId;
        }

        public String getCode() {
            return code;
        }

        public String getOriginUserId() {
            return originUserId;
        }

        public int getPlatform() {
            return platform;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setOriginUserId(String originUserId) {
            this.originUserId = originUserId;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }
    }
}

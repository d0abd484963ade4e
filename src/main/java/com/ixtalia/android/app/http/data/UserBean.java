/*
 * Reply data of login, which UserManager keeps as the session user. After parsing, only
 * memberStatus, avatar and nickName can be changed. LoginActivity reads type to mark the last
 * sign-in button and logoffStatus to choose between saving the user and showing the dialog. Being
 * Serializable lets the whole object travel to that dialog in a Bundle.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;

/**
 * The signed-in user. type 0 google, else facebook; logoffStatus 1 means the account is pending deletion.
 */
public class UserBean implements Serializable {
    private String userId;
    private int type;
    private int memberStatus;
    private String acessToken;
    private String refreshToken;
    private String avatar;
    private String nickName;
    private String email;
    private int logoffStatus;

    public String getUserId() {
        return userId;
    }

    public int getType() {
        return type;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getAcessToken() {
        return acessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getEmail() {
        return email;
    }

    public int getLogoffStatus() {
        return logoffStatus;
    }
}

/*
 * Holds acessToken, refreshToken and an int expiredTime, each with a getter and setter.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;

public class RefreshTokenBean implements Serializable {

    private String acessToken;
    /**
     * Its unit is not fixed here, and it reads 0 until set.
     */
    private int expiredTime;
    private String refreshToken;

    public String getAcessToken() {
        return acessToken;
    }

    public int getExpiredTime() {
        return expiredTime;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setAcessToken(String acessToken) {
        this.acessToken = acessToken;
    }

    public void setExpiredTime(int expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}

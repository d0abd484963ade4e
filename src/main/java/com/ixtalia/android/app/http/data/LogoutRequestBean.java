/*
 * Body of logout; it has no getters and carries the refresh token.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;

/**
 * Logout request.
 */
public class LogoutRequestBean implements Serializable {
    private String refreshToken;

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}

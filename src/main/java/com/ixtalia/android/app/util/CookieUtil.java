/*
 * Stores the current access token as a token cookie for url in the WebView cookie store, then
 * flushes the store to persistent storage.
 */
package com.ixtalia.android.app.util;

import android.webkit.CookieManager;

import user.session.UserManager;

public class CookieUtil {

    public static void synchronousWebCookies(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, "token=" + UserManager.getInstance().getAccessToken());
        cookieManager.flush();
    }
}

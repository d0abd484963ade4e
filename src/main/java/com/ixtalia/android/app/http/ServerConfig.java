package com.ixtalia.android.app.http;

import java.net.URI;

/**
 * Where the app's server is: system property "ixtalia.server", default http://127.0.0.1:8800/.
 */
public class ServerConfig {

    public static String baseUrl() {
        return System.getProperty("ixtalia.server", "http://127.0.0.1:8800/");
    }

    /**
     * The same path and query at baseUrl, for any absolute URL the code names.
     */
    public static String local(String url) {
        URI u = URI.create(url);
        if (u.getRawAuthority() == null) {
            return url;
        }
        URI base = URI.create(baseUrl());
        return base.getScheme() + "://" + base.getRawAuthority() + u.getRawPath()
                + (u.getRawQuery() == null ? "" : "?" + u.getRawQuery());
    }
}

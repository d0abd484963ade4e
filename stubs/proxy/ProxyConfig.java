// Stand-in for an ad SDK video cache's proxy.ProxyConfig: not served.
package proxy;

import android.content.Context;

import storage.DiskCache;

public class ProxyConfig {
    private static DiskCache cache;
    private static Object callback;

    public static void setLogEnabled(boolean enabled) {
    }

    public static void setCacheEnabled(boolean enabled) {
    }

    public static void setMode(int mode) {
    }

    public static void init(DiskCache diskCache, Context appContext) {
        cache = diskCache;
    }

    public static DiskCache getCache() {
        return cache;
    }

    public static Object getCallback() {
        return callback;
    }
}

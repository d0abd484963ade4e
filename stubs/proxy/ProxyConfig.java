// Stand-in for an ad SDK video cache's proxy.ProxyConfig: not served.
package proxy;

import android.content.Context;

import storage.DiskCache;

public class ProxyConfig {
    private static boolean logEnabled;
    private static boolean cacheEnabled;
    private static int mode;
    private static DiskCache cache;
    private static Context context;
    private static Object callback;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

    public static void setMode(int m) {
        mode = m;
    }

    public static void init(DiskCache diskCache, Context appContext) {
        cache = diskCache;
        context = appContext;
    }

    public static DiskCache getCache() {
        return cache;
    }

    public static Object getCallback() {
        return callback;
    }
}

// Stand-in for an ad SDK video cache's proxy.ProxyServer: not served. Opens no socket; a proxy URL
// is built on the loopback address from the cache key and the source URL.
package proxy;

import android.net.Uri;

import java.net.InetAddress;

public class ProxyServer {
    private static final ProxyServer INSTANCE = new ProxyServer();

    public static ProxyServer getInstance() {
        return INSTANCE;
    }

    public void start() {
    }

    public String getProxyUrl(boolean preload, boolean hasCacheKey, String key, String... urls) {
        return new Uri.Builder().scheme("http")
                .encodedAuthority(InetAddress.getLoopbackAddress().getHostAddress())
                .appendPath(key)
                .appendQueryParameter("url", urls[0])
                .build().toString();
    }
}

// Stand-in for an ad SDK video cache's proxy.Preloader: not served. Fetches nothing; records the
// keys it was asked to preload.
package proxy;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Preloader {
    private static final Preloader INSTANCE = new Preloader();

    public final List<String> preloaded = new CopyOnWriteArrayList<>();

    public static Preloader getInstance() {
        return INSTANCE;
    }

    public void setMaxPreloadSize(int size) {
    }

    public void preload(boolean preload, boolean hasCacheKey, int size, String key, String... urls) {
        if (urls.length > 0) {
            preloaded.add(key);
        }
    }

    public void preloadUrl(String url) {
        preloaded.add(url);
    }

    public void cancelAll() {
        preloaded.clear();
    }
}

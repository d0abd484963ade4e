/*
 * An immutable description of a video to play: its url, a cache key and two preload sizes, stored
 * and returned exactly as given, with no checks.
 */
package media;

public class VideoSource {
    private final String url;
    private final String cacheKey;
    private final int preloadSize;
    private final int defaultPreloadSize;

    public VideoSource(String url, String cacheKey, int preloadSize, int defaultPreloadSize) {
        this.url = url;
        this.cacheKey = cacheKey;
        this.preloadSize = preloadSize;
        this.defaultPreloadSize = defaultPreloadSize;
    }

    public String getUrl() {
        return url;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public int getPreloadSize() {
        return preloadSize;
    }

    public int getDefaultPreloadSize() {
        return defaultPreloadSize;
    }
}

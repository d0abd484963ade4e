/*
 * Checks that the proxy URL built from a VideoSource carries the cache key as its last path
 * segment and the original URL in the url query parameter. It also checks that preload is accepted
 * and that the key then shows up in Preloader's preloaded set.
 */
package video.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import media.VideoSource;
import proxy.Preloader;

@RunWith(RobolectricTestRunner.class)
public class ProxyCacheManagerTest {

    @Test
    public void buildsProxyUrlAndQueuesPreload() throws Exception {
        VideoSource source = new VideoSource("https://cdn.example/v/1.mp4", "book-1", 0, 512 * 1024);
        ProxyCacheManager manager = ProxyCacheManager.getInstance();

        Uri proxyUrl = Uri.parse(manager.buildProxyUrl(source));
        assertEquals("book-1", proxyUrl.getLastPathSegment());
        assertEquals("https://cdn.example/v/1.mp4", proxyUrl.getQueryParameter("url"));

        assertTrue(manager.preload(source));
        // Polls for up to 500 rounds of 10 ms, about 5 s, because the preload finishes on another
        // thread.
        for (int i = 0; i < 500 && !Preloader.getInstance().preloaded.contains("book-1"); i++) {
            Thread.sleep(10);
        }
        assertTrue(Preloader.getInstance().preloaded.contains("book-1"));
    }
}

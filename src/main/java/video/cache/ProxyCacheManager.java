/*
 * Sets up a size-limited disk cache and a local proxy server for video, builds proxy URLs for
 * sources, and passes preload requests to Preloader through a background worker thread. preload()
 * first runs the lazy initPreloader(), then queues a pooled task on the worker. Callers and the
 * worker share taskQueue under the worker's monitor: addTask adds a task and notifies. Each pass
 * of run() prepares the queued tasks, dispatches them to Preloader by type, recycles them and
 * waits again.
 */
package video.cache;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import com.ixtalia.android.app.MyApp;
import config.AppConfig;
import media.VideoSource;
import proxy.Preloader;
import proxy.ProxyConfig;
import proxy.ProxyServer;
import storage.DiskCache;
import util.UrlUtils;

public class ProxyCacheManager {
    public static final boolean SUPPORTED = AppConfig.isSupported();
    /**
     * This stays null until setup succeeds; initPreloader uses it as its done flag and resets it
     * to null when setup fails.
     */
    public PreloadThread preloadThread;
    public HashMap<String, Boolean> cachedFlags = new HashMap<>();

    /**
     * Holder idiom: INSTANCE is built when this class is first initialised, which getInstance
     * triggers, and the JVM runs that initialisation once.
     */
    public static class InstanceHolder {
        public static final ProxyCacheManager INSTANCE = new ProxyCacheManager();

        public static ProxyCacheManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Building the manager runs setup, so the first getInstance() already starts the proxy server
     * and the worker if the cache can be created.
     */
    public ProxyCacheManager() {
        initPreloader();
    }

    public static ProxyCacheManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /** 在缓存目录下创建代理缓存对象*/
    public static DiskCache createCache() {
        File cacheDir = new File(MyApp.getInstance().getCacheDir(), "proxy_cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        DiskCache cache = null;
        try {
            cache = new DiskCache(cacheDir);
            cache.setMaxSize(100 * 1024 * 1024);
        } catch (IOException ignored) {
        }
        // This is null when the DiskCache constructor threw IOException, and initPreloader treats
        // that as a failed setup.
        return cache;
    }

    /** 为给定的视频源生成一个代理 URL */
    public String buildProxyUrl(final VideoSource source) {
        if (source == null) {
            return null;
        }
        // A non-empty cache key is preferred over the URL, and the flag tells the proxy which one
        // it got. With key "ep1", the call is getProxyUrl(false, true, "ep1", url); without a key,
        // it is getProxyUrl(false, false, url, url).
        boolean hasCacheKey = !TextUtils.isEmpty(source.getCacheKey());
        String cacheKey = hasCacheKey ? source.getCacheKey() : source.getUrl();
        return ProxyServer.getInstance().getProxyUrl(false, hasCacheKey, cacheKey, source.getUrl());
    }

    /** 初始化预加载线程*/
    public boolean initPreloader() {
        if (preloadThread != null) {
            return true;
        }
        DiskCache cache = createCache();
        // Without a cache nothing is started and preloadThread stays null, so the next call tries
        // the setup again.
        if (cache == null) {
            return false;
        }
        ProxyConfig.setLogEnabled(true);
        ProxyConfig.setCacheEnabled(true);
        ProxyConfig.setMode(1);
        ProxyServer.getInstance().start();
        try {
            preloadThread = new PreloadThread();
            preloadThread.setName("csj_video_cache_preloader");
            preloadThread.start();
            ProxyConfig.init(cache, MyApp.getInstance());
            Preloader.getInstance();
        } catch (Exception ex) {
            // The thread is ended and dropped, so the next call sets up again.
            preloadThread.running = false;
            // The interrupt makes the worker's wait() throw, either now or when it next waits. The
            // exception is ignored, the loop sees running set to false, and the thread ends.
            preloadThread.interrupt();
            preloadThread = null;
            return false;
        }
        Preloader.getInstance().setMaxPreloadSize(10485759);
        return true;
    }

    /** 将给定源加入预加载队列*/
    public boolean preload(VideoSource source) {
        // A failed earlier setup is retried on every call, and false means nothing was queued. The
        // source must be non-null, because processQueue reads it on the worker.
        if (initPreloader()) {
            preloadThread.preload(source);
            return true;
        }
        return false;
    }

    public class PreloadThread extends Thread {
        /**
         * Holds recycled tasks for reuse; with capacity 10, offer() drops a task when the pool is
         * full.
         */
        public final Queue<PreloadTask> taskPool = new ArrayBlockingQueue<>(10);
        public Queue<PreloadTask> pendingQueue = new LinkedBlockingQueue<>();
        public boolean running = true;
        /**
         * Raw requests from callers, each still holding its VideoSource; addTask fills it and
         * processQueue drains it.
         */
        public Queue<PreloadTask> taskQueue = new LinkedBlockingQueue<>();

        /**
         * Holding the monitor lets notify() wake a worker blocked in wait(). A caller also blocks
         * here while the worker is in a pass, because run() holds the same monitor for the whole
         * pass.
         */
        public final synchronized void addTask(PreloadTask taskInfo) {
            taskQueue.add(taskInfo);
            notify();
        }

        public void preload(VideoSource source) {
            addTask(obtainTask(PreloadTask.TASK_PRELOAD_M3U8, source));
        }

        public final PreloadTask obtainTask(int type, VideoSource source) {
            PreloadTask task = taskPool.poll();
            if (task == null) {
                task = new PreloadTask();
            }
            task.type = type;
            task.source = source;
            return task;
        }

        /**
         * Each task gets its URL as a one-element urls array, a cache size that falls back to the
         * source default when the preload size is 0 or negative, and its cache key. A non-empty
         * key also replaces task.url, so with key "ep1", url becomes "ep1" while urls keeps the
         * real address.
         */
        public final void processQueue() {
            while (true) {
                PreloadTask task = this.taskQueue.poll();
                if (task == null) {
                    return;
                }
                task.url = task.source.getUrl();
                task.urls = new String[]{task.source.getUrl()};
                int cacheSize = task.source.getPreloadSize();
                if (cacheSize <= 0) {
                    cacheSize = task.source.getDefaultPreloadSize();
                }
                task.cacheSize = cacheSize;
                task.cacheKey = task.source.getCacheKey();
                if (!TextUtils.isEmpty(task.source.getCacheKey())) {
                    task.url = task.source.getCacheKey();
                }
                task.source = null;
                scheduleTask(task);
            }
        }

        @Override
        public void run() {
            // Each pass moves new requests into pendingQueue, dispatches all of them, then wait()
            // releases the monitor until notify() is called. Because addTask needs the same
            // monitor, a request arrives either before the pass checks taskQueue or while the
            // worker waits, so no wake-up is lost.
            while (running) {
                synchronized (this) {
                    if (!taskQueue.isEmpty()) {
                        processQueue();
                    }
                    while (!pendingQueue.isEmpty()) {
                        PreloadTask task = pendingQueue.poll();
                        if (task != null) {
                            switch (task.type) {
                                case PreloadTask.TASK_PLAYER_RELEASED:
                                    Preloader.getInstance().cancelAll();
                                    if (ProxyConfig.getCallback() != null) {
                                        ProxyConfig.getCallback();
                                        throw new NullPointerException();
                                    }
                                    if (ProxyConfig.getCache() != null) {
                                        ProxyConfig.getCache().release();
                                    }
                                    break;
                                // Here running is cleared, but the loop exits only after the
                                // wait() at the end of this pass returns.
                                case PreloadTask.TASK_END:
                                    Preloader.getInstance().cancelAll();
                                    running = false;
                                    break;
                                case PreloadTask.TASK_PLAYED:
                                    Preloader.getInstance().cancelAll();
                                    break;
                                case PreloadTask.TASK_PRELOAD_SINGLE:
                                    Preloader.getInstance().preloadUrl(task.url);
                                    break;
                                case PreloadTask.TASK_PRELOAD_M3U8:
                                    // URLs that fail UrlUtils.isValidUrl are dropped; if none
                                    // pass, an empty array is still handed over along with
                                    // task.url.
                                    if (task.urls != null && task.urls.length > 0) {
                                        ArrayList<String> list = new ArrayList<>();
                                        for (String url : task.urls) {
                                            if (UrlUtils.isValidUrl(url)) {
                                                list.add(url);
                                            }
                                        }
                                        String[] arr = list.toArray(new String[list.size()]);
                                        // An empty cacheKey means there is none, so the preloader is
                                        // told task.url is a plain URL.
                                        boolean hasCacheKey = !TextUtils.isEmpty(task.cacheKey);
                                        Preloader.getInstance().preload(false, hasCacheKey, task.cacheSize, task.url, arr);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            recycleTask(task);
                        }
                    }
                    try {
                        wait();
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        }

        /**
         * The caller must hold this thread's monitor, or notify() throws
         * IllegalMonitorStateException; processQueue meets this by running inside run()'s
         * synchronized block.
         */
        public final void scheduleTask(PreloadTask task) {
            if (task == null) {
                return;
            }
            pendingQueue.offer(task);
            notify();
        }

        public final void recycleTask(PreloadTask task) {
            // cacheSize and cacheKey are left as is, and processQueue overwrites them before the next
            // use.
            task.urls = null;
            task.url = null;
            task.type = -1;
            task.source = null;
            taskPool.offer(task);
        }

        /**
         * One request as it moves through the worker: type selects the case in run(), url holds
         * the cache key or the URL, urls lists the candidate URLs, and source is kept only until
         * processQueue copies it.
         */
        public class PreloadTask {
            private final static int TASK_PRELOAD_M3U8 = 0;
            private final static int TASK_PRELOAD_SINGLE = 1;
            private final static int TASK_PLAYED = 2;
            private final static int TASK_PLAYER_RELEASED = 3;
            private final static int TASK_END = 4;

            public int type;
            public String url;
            public String[] urls;
            public int cacheSize;
            public String cacheKey;
            public VideoSource source;
        }
    }
}

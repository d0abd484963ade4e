/*
 * Holds a shared main-thread Handler and a small background pool, both created once when the class
 * loads.
 */
package util.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadPoolHolder {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ThreadPoolExecutor executor;

    static {
        ConcurrencyThreadFactory threadFactory = new ConcurrencyThreadFactory();
        RejectedTaskHandler handler = new RejectedTaskHandler();
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>(5);
        // One core thread, at most two, and a queue of five: tasks queue once the core thread is
        // busy, and a second thread starts only when the queue is full, so with seven tasks in
        // flight the eighth goes to the rejection handler.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 2, 30L, TimeUnit.SECONDS, queue, threadFactory
                , handler);
        // Lets even the core thread exit after 30 idle seconds, so an idle pool holds no threads.
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }
}

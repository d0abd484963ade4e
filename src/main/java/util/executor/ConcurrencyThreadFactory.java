/*
 * Names each new thread with a rising number: ConcurrencyUtil#1, #2 and so on.
 */
package util.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConcurrencyThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        // getAndIncrement is atomic, so concurrent calls never get the same number.
        return new Thread(runnable, "ConcurrencyUtil#" + this.threadCount.getAndIncrement());
    }
}

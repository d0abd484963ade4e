/*
 * When a thread pool rejects a task, runs it on the submitting thread instead, unless the pool is
 * shut down, in which case the task is dropped.
 */
package util.executor;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class RejectedTaskHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        if (!executor.isShutdown()) {
            runnable.run();
        }
    }
}

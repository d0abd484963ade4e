/*
 * Checks that ThreadPoolHolder.executor runs tasks and that, once its threads and queue are full,
 * a rejected task runs on the caller's thread. The counts assume one busy thread, a queue of five
 * and room for a second thread.
 */
package util.executor;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreadPoolHolderTest {

    @Test
    public void runsTaskAndRunsRejectedTaskOnCaller() throws Exception {
        ThreadPoolExecutor executor = ThreadPoolHolder.executor;
        CountDownLatch ran = new CountDownLatch(1);
        executor.execute(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));

        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch started = new CountDownLatch(1);
        Runnable blocker = () -> {
            try {
                release.await();
            } catch (InterruptedException ignored) {
            }
        };
        executor.execute(() -> {
            started.countDown();
            blocker.run();
        });
        // Waits until the first task holds a thread, so the six tasks below start counting from
        // one busy thread.
        assertTrue(started.await(5, TimeUnit.SECONDS));
        for (int i = 0; i < 6; i++) {
            executor.execute(blocker); // five fill the queue, the sixth takes the second thread
        }
        Thread[] ranOn = new Thread[1];
        executor.execute(() -> ranOn[0] = Thread.currentThread());
        release.countDown();

        // The task runs synchronously on the caller, so ranOn is already set when execute returns
        // and release comes only afterwards.
        assertSame(Thread.currentThread(), ranOn[0]);
    }
}

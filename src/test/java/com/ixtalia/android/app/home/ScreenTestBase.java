package com.ixtalia.android.app.home;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.ixtalia.android.app.http.ServerTestBase;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Screens against the stand-in server: the main looper's clock runs on while waiting. */
public abstract class ScreenTestBase extends ServerTestBase {

    /** Runs the main looper, 20 ms a step, until done; fails after 10 s. */
    protected static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    protected static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }
}

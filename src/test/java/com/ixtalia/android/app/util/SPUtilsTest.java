/*
 * Checks that SPUtils returns defaults for keys never written, and that a RxTimerUtil callback can
 * start a new timer on the same instance.
 */
package com.ixtalia.android.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SPUtilsTest {

    @Test
    public void absentKeysGiveDefaults() {
        assertEquals("", SPUtils.getInstance().getString("media_source"));
        assertEquals("1.0", SPUtils.getInstance().getString("play_speed", "1.0"));
        assertEquals(-1L, SPUtils.getInstance().getLong("firstInstallTime"));
        assertFalse(SPUtils.getInstance().getBoolean("book_detail_guide"));
    }

    @Test
    public void timerStartedFromATimerCallbackStillFires() throws InterruptedException {
        RxTimerUtil timer = new RxTimerUtil();
        List<Long> fired = new ArrayList<>();
        // Only the inner timer records its tick, so if only the outer callback fires, the list
        // stays empty.
        timer.timer(10, n -> timer.timer(10, fired::add));
        // Sleeps in real time and drains the main looper between sleeps, for up to 100 rounds of
        // 10 ms, so both delays can pass and callbacks posted there get to run.
        for (int i = 0; i < 100 && fired.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of(0L), fired);
    }
}

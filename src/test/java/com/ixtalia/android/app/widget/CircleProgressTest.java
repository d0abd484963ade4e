/*
 * Checks how CircleProgress clamps values to its maximum, how setValue calls animate, and how a
 * single arcColors colour is expanded. Values animate on the main looper, so each step idles it
 * for 100 ms before reading getValue and animatedRatio.
 */
package com.ixtalia.android.app.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.AttributeSet;

import com.ixtalia.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CircleProgressTest {

    @Test
    public void showsValueAgainstItsMax() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.maxValue, "200")
                .addAttribute(R.attr.value, "50")
                .build();
        CircleProgress progress = new CircleProgress(RuntimeEnvironment.getApplication(), attrs);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(50f, progress.getValue(), 0.01f);
        // 50 out of a maximum of 200 gives a ratio of 50 / 200 = 0.25.
        assertEquals(0.25f, progress.animatedRatio, 0.001f);

        // 500 is above the maximum of 200, so the value is clamped to 200 and the ratio to 1.
        progress.setValue(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(200f, progress.getValue(), 0.01f);
        assertEquals(1f, progress.animatedRatio, 0.001f);

        // A slow setValue overtaken by a quick one: the last call decides where the arc ends.
        progress.setAnimTime(1000);
        progress.setValue(0);
        progress.setAnimTime(10);
        progress.setValue(100);
        // After 100 ms, the 1000 ms animation toward 0 would still be under way, so reading 100
        // shows it no longer moves the value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(100f, progress.getValue(), 0.01f);
    }

    @Test
    public void singleColourGradientIsDoubled() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.arcColors, "@color/colorAccent")
                .build();
        CircleProgress progress = new CircleProgress(RuntimeEnvironment.getApplication(), attrs);
        // A gradient given a single colour gets that colour twice, so the array always has a start
        // and an end.
        assertArrayEquals(new int[]{0xFFFF5183, 0xFFFF5183}, progress.getGradientColors());
    }
}

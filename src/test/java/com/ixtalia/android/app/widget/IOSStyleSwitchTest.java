/*
 * Checks that clicking IOSStyleSwitch flips its checked state and the colour of the toggle's
 * GradientDrawable background between switch_colorOn and switch_colorOff. The switch starts
 * unchecked, so the first click turns it on. After each click the main looper is idled for 400 ms
 * so the change settles before the checks.
 */
package com.ixtalia.android.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;

import com.ixtalia.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IOSStyleSwitchTest {

    @Test
    public void clickTogglesStateAndColour() {
        IOSStyleSwitch sw = new IOSStyleSwitch(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet()
                        .addAttribute(R.attr.switch_colorOn, "#ff0000ff")
                        .addAttribute(R.attr.switch_colorOff, "#ffeeeeee")
                        .build());

        sw.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(sw.isChecked());
        // getColor returns a ColorStateList; its default colour is compared with the ARGB int
        // given as switch_colorOn.
        assertEquals(0xff0000ff, ((GradientDrawable) sw.toggle.getBackground()).getColor().getDefaultColor());

        sw.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(sw.isChecked());
        assertEquals(0xffeeeeee, ((GradientDrawable) sw.toggle.getBackground()).getColor().getDefaultColor());
    }
}

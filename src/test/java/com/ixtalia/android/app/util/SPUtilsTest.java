package com.ixtalia.android.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
}

/*
 * 95000 ms is 95 s, which format shows as two-digit minutes and seconds: 01:35.
 */
package duration;

import static org.junit.Assert.assertEquals;

import com.ixtalia.android.app.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DurationFormatterTest {

    @Test
    public void formatsMinutesAndSeconds() {
        assertEquals("01:35", DurationFormatter.format(MyApp.getInstance(), 95000L));
    }
}

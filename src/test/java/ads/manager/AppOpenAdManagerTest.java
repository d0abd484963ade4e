/*
 * Robolectric tests for AppOpenAdManager. The first loads an ad, then calls show twice in a row,
 * and checks that only one completion fires and that showing has ended once the main looper
 * drains. The second shows before any load, after consent has been gathered, and checks that the
 * callback still fires and an ad becomes available.
 */
package ads.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdManagerTest {

    @Test
    public void loadedAdShowsOnceAndCompletes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppOpenAdManager manager = new AppOpenAdManager();
        manager.loadAd(activity);
        // Loading finishes through main-looper messages, so the queue is drained before
        // availability is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isAdAvailable());

        int[] completed = {0};
        manager.showAdWithCallback(activity, () -> completed[0]++);
        assertTrue(manager.isShowing());
        // This second show arrives while the first is still showing; the assertion of exactly one
        // completion requires that it adds no callback run.
        manager.showAdWithCallback(activity, () -> completed[0]++);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, completed[0]);
        assertFalse(manager.isShowing());
    }

    @Test
    public void showBeforeLoadCompletesAndLoadsForTheGivenActivity() {
        // Consent is switched off as not required, so requestConsent lets ads be requested before
        // show is called.
        UserMessagingPlatform.consentRequired = false;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppOpenAdManager manager = new AppOpenAdManager();
        manager.consentManager.requestConsent(activity, error -> { });

        int[] completed = {0};
        manager.showAdWithCallback(activity, () -> completed[0]++);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, completed[0]);
        assertTrue(manager.isAdAvailable());
    }
}

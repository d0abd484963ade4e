/*
 * Runs ConsentManager's consent request with UserMessagingPlatform's consentRequired switch on and
 * off. Either way ads may then be requested, but privacy options are required only when consent
 * was. The helper seeds the result with a non-null error, so the null assertion proves the
 * callback ran and reported no error.
 */
package ads.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {

    @After
    public void reset() {
        // The switch is a static field that outlives each test, so it is put back to false before
        // the next one.
        UserMessagingPlatform.consentRequired = false;
    }

    private ConsentManager requestConsent(boolean required) {
        UserMessagingPlatform.consentRequired = required;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsentManager manager = ConsentManager.getInstance(activity);
        FormError[] result = {new FormError(-1, "no result")};
        manager.requestConsent(activity, error -> result[0] = error);
        assertNull(result[0]);
        return manager;
    }

    @Test
    public void requiredConsentIsAskedThenAllowsAdsWithPrivacyOptions() {
        ConsentManager manager = requestConsent(true);
        assertTrue(manager.canRequestAds());
        assertTrue(manager.isPrivacyOptionsRequired());
    }

    @Test
    public void consentNotRequiredAllowsAdsWithoutPrivacyOptions() {
        ConsentManager manager = requestConsent(false);
        assertTrue(manager.canRequestAds());
        assertFalse(manager.isPrivacyOptionsRequired());
    }
}

// Stand-in for Google User Messaging Platform (UMP) com.google.android.ump.UserMessagingPlatform: not served.
// consentRequired (set by a test) says whether this user must give consent; the stand-in form,
// when required, is answered with consent and dismissed.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
    public static boolean consentRequired = false;

    private static ConsentInformation consentInformation;

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation info = getConsentInformation(activity);
        if (info.consentStatus == ConsentInformation.REQUIRED) {
            info.consentStatus = ConsentInformation.OBTAINED;
        }
        listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        // Shows no form and reports dismissal at once with no error.
        listener.onConsentFormDismissed(null);
    }
}

// Stand-in for Google User Messaging Platform (UMP) com.google.android.ump.ConsentInformation: not served.
// Whether consent is required comes from UserMessagingPlatform.consentRequired (a test sets it).
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    static final int UNKNOWN = 0, NOT_REQUIRED = 1, REQUIRED = 2, OBTAINED = 3;

    int consentStatus = UNKNOWN;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        if (!UserMessagingPlatform.consentRequired) {
            consentStatus = NOT_REQUIRED;
        } else if (consentStatus != OBTAINED) {
            consentStatus = REQUIRED;
        }
        // Success is reported at once and failure never is, whereas the library answers later and
        // may call onFailure.
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return consentStatus == NOT_REQUIRED || consentStatus == OBTAINED;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        if (consentStatus == UNKNOWN) {
            return PrivacyOptionsRequirementStatus.UNKNOWN;
        }
        return UserMessagingPlatform.consentRequired ? PrivacyOptionsRequirementStatus.REQUIRED
                : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN, NOT_REQUIRED, REQUIRED
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}

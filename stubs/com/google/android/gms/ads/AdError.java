// Stand-in for Google Mobile Ads SDK (AdMob) com.google.android.gms.ads.AdError: not served.
package com.google.android.gms.ads;

public class AdError {
    private String message;

    /**
     * Always null here, since nothing sets the message.
     */
    public String getMessage() {
        return message;
    }
}

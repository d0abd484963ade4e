// Stand-in for Google Mobile Ads SDK (AdMob) com.google.android.gms.ads.AdRequest: not served.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for Google Mobile Ads SDK (AdMob) com.google.android.gms.ads.appopen.AppOpenAd: not served.
// A load completes on the main looper with a new ad; show() reports the ad shown, and the user's
// closing of it (dismissal) follows on the main looper.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        // Always loads, ignoring unit id and request, whereas the library can report
        // onAdFailedToLoad.
        Handler handler = new Handler(context.getMainLooper());
        handler.post(() -> loadCallback.onAdLoaded(new AppOpenAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback == null) {
            return;
        }
        callback.onAdShowedFullScreenContent();
        // Dismissal follows at once here rather than when the user closes the ad.
        new Handler(activity.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}

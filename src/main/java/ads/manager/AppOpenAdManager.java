/*
 * Loads, caches and shows a single app-open ad, gated by user consent. loadAd fetches
 * asynchronously and records when the ad arrived, and isAdAvailable treats it as usable for four
 * hours. showAdWithCallback either shows the ad or, when none is ready, completes the caller at
 * once and starts a load. After the ad is dismissed or fails to show, the instance is dropped and
 * the next one is preloaded. The flags and the ad field are state shared by these methods and the
 * SDK callbacks.
 */
package ads.manager;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ixtalia.android.app.MyApp;

import java.util.Date;

public class AppOpenAdManager {

    // 日志标签
    public static final String TAG = "AppOpenAdManager";

    // 测试广告单元 ID
    public static final String TEST_AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921";

    // 正式广告单元 ID
    public static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    // 当前持有的 AppOpenAd 实例
    public AppOpenAd appOpenAd = null;

    // 是否正在加载广告
    public boolean isLoading = false;

    // 是否正在展示广告（防止重复展示）
    public boolean isShowingAd = false;

    // 当前顶层 Activity
    public Activity currentActivity;

    // 最新广告加载的时间戳
    public long loadTime = 0;

    // 隐私管理类
    public final ConsentManager consentManager = ConsentManager.getInstance(MyApp.getInstance());

    /**
     * 加载 AppOpen 广告
     */
    public void loadAd(Context context) {
        // 已在加载 或 已有可用广告，不重复加载
        if (isLoading || isAdAvailable()) return;

        // Set before the asynchronous load starts, so calls arriving while it is in flight return
        // at the guard above instead of starting a second request.
        isLoading = true;

        AppOpenAd.load(context, AD_UNIT_ID, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Keeps the ad and stamps the arrival time in milliseconds; isAdAvailable
                        // measures freshness from this stamp.
                        appOpenAd = ad;
                        isLoading = false;
                        loadTime = new Date().getTime();
                        Log.d(TAG, "onAdLoaded.");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Only the flag is cleared, so a later loadAd call can retry.
                        isLoading = false;
                        Log.d(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                });
    }

    /**
     * 判断当前广告是否可用
     * 条件：广告对象不为 null，并且广告未超过4小时
     */
    public final boolean isAdAvailable() {
        // An ad older than four hours counts as unavailable even though the object is still held,
        // which lets loadAd replace it.
        return appOpenAd != null && isLoadedWithinHours(4);
    }

    /**
     * 检查广告是否在指定的小时内加载
     */
    public final boolean isLoadedWithinHours(long hours) {
        // hours is a long, so the product is computed in long arithmetic: 4 hours gives 4 × 3600 ×
        // 1000 = 14,400,000 ms, and an ad loaded 5 hours ago (18,000,000 ms elapsed) fails the
        // check.
        return new Date().getTime() - loadTime < hours * 3600 * 1000;
    }

    /**
     * 判断当前广告是否正在展示
     */
    public boolean isShowing() {
        return isShowingAd;
    }

    /**
     * 设置当前 Activity（例如 onResume 中更新）
     */
    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }

    /**
     * 尝试展示广告（如果已就绪）
     * 内部会检查 activity 是否非空
     */
    public void showAdIfAvailable() {
        // Does nothing until an activity has been set through setCurrentActivity.
        if (currentActivity != null) {
            showAd(currentActivity);
        }
    }

    /**
     * 简单展示广告
     */
    public void showAd(@NonNull Activity activity) {
        // 直接调用带回调的版本并忽略完成回调
        showAdWithCallback(activity, new AdCompletionCallback() {
            @Override
            public void onComplete() {
                // Intentionally empty for simple version
            }
        });
    }

    /**
     * 展示广告并提供回调
     *
     * @param activity 当前 Activity
     * @param callback 广告完成展示后的回调
     */
    public void showAdWithCallback(@NonNull Activity activity, @NonNull AdCompletionCallback callback) {
        // 如果正在展示广告，直接返回
        if (isShowingAd) {
            // Returns without calling the callback, so a caller waiting for completion is not
            // notified for this call.
            Log.d(TAG, "The app open ad is already showing.");
            return;
        }

        // 判断广告是否就绪
        if (!isAdAvailable()) {
            Log.d(TAG, "The app open ad is not ready yet.");
            // The caller is released immediately rather than waiting for the load; loadAd has its
            // own guard against duplicate requests, and nothing is requested without consent.
            callback.onComplete();
            if (consentManager.canRequestAds()) {
                loadAd(activity); // 异步加载
            }
            return;
        }

        Log.d(TAG, "Will show ad.");

        // The dismissed and failed paths both drop the ad so it is not shown twice, clear the
        // showing flag, notify the caller, then preload the next ad if consent allows.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAd = null;
                isShowingAd = false;
                Log.d(TAG, "onAdDismissedFullScreenContent.");
                callback.onComplete();

                // 预加载下一条广告
                if (consentManager.canRequestAds()) {
                    loadAd(activity);
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                isShowingAd = false;
                Log.d(TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                callback.onComplete();

                // 预加载下一条广告
                if (consentManager.canRequestAds()) {
                    loadAd(activity);
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(TAG, "onAdShowedFullScreenContent.");
            }
        });

        // Set before show, so a second call made while the ad is on screen returns at the first
        // check.
        isShowingAd = true;
        appOpenAd.show(activity);
    }
}

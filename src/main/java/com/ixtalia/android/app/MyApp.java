/*
 * Sets up the app process. It keeps a static reference to itself and gives the app-open ad manager
 * whichever activity was last resumed. It also loads the stored user, starts the analytics SDK
 * against the app server, and fetches the server's dictionary list into local storage. instance is
 * set first in onCreate, so getInstance returns null before that and this object afterwards.
 */
package com.ixtalia.android.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.gson.Gson;
import com.ixtalia.android.app.base.BaseBean;
import com.ixtalia.android.app.base.BaseObserver;
import com.ixtalia.android.app.http.ServerConfig;
import com.ixtalia.android.app.http.data.DictResponseBean;
import com.ixtalia.android.app.util.SPUtils;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.List;

import ads.manager.AppOpenAdManager;
import http.HttpManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import user.session.UserManager;

public class MyApp extends Application {

    private static MyApp instance;

    /**
     * Kept only in memory, so it starts as false in every new process.
     */
    private boolean floatClosed;

    private AppOpenAdManager appOpenAdManager;

    public AppOpenAdManager getAppOpenAdManager() {
        return appOpenAdManager;
    }

    public static MyApp getInstance() {
        return instance;
    }

    public boolean isFloatClosed() {
        return floatClosed;
    }

    public void setFloatClosed(boolean floatClosed) {
        this.floatClosed = floatClosed;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appOpenAdManager = new AppOpenAdManager();
        // Only onActivityResumed does anything: it hands the ad manager the activity now in the
        // foreground.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                appOpenAdManager.setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        UserManager.getInstance().loadCurrentUser();
        // The analytics endpoint is the server base URL followed by sa.
        SensorsDataAPI.startWithConfigOptions(this, new SAConfigOptions(ServerConfig.baseUrl() + "sa"));
        HttpManager.getInstance().getApi().getDictList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean<List<DictResponseBean>>>(null) {
                    @Override
                    public void onSuccess(BaseBean<List<DictResponseBean>> bean) {
                        // The dictionary entries are stored as a JSON array under data_dict. A
                        // failed request stores nothing, so whatever was stored before is kept.
                        SPUtils.getInstance().put("data_dict", new Gson().toJson(bean.getData()));
                    }

                    @Override
                    public void onError(String errorMsg) {
                    }
                });
    }
}

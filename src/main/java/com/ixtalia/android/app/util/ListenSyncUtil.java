/*
 * Reports a listening duration in seconds to the server, as a request whose result nobody waits
 * for.
 */
package com.ixtalia.android.app.util;

import com.ixtalia.android.app.base.BaseBean;
import com.ixtalia.android.app.base.BaseObserver;

import http.HttpManager;
import io.reactivex.schedulers.Schedulers;
import user.session.UserManager;

public class ListenSyncUtil {

    public static void listenSync(int seconds) {
        // Guests skip the call entirely, so nothing is sent without a signed-in user.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        // The request runs on an io thread, and both callbacks are empty, so success and failure
        // leave no trace.
        HttpManager.getInstance().getApi().syncListenTime(seconds)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseBean>(null) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                    }

                    @Override
                    public void onError(String errorMsg) {
                    }
                });
    }
}

/*
 * Subscribes a BaseObserver with no view to getMemberInfo while nobody is logged in, and checks
 * that the server's error message reaches onError exactly once.
 */
package com.ixtalia.android.app.base;

import static org.junit.Assert.assertEquals;

import com.ixtalia.android.app.http.ServerTestBase;
import com.ixtalia.android.app.http.data.MemBerInfoBean;

import java.util.ArrayList;
import java.util.List;

import http.HttpManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest extends ServerTestBase {

    @Test
    public void serverErrorWithoutViewIsDeliveredOnce() {
        List<String> errors = new ArrayList<>();
        // Passing null as the view checks that the observer still reports errors when there is no
        // screen to show them on.
        HttpManager.getInstance().getApi().getMemberInfo().subscribe(new BaseObserver<BaseBean<MemBerInfoBean>>(null) {
            @Override
            public void onSuccess(BaseBean<MemBerInfoBean> bean) {
            }

            @Override
            public void onError(String errorMsg) {
                errors.add(errorMsg);
            }
        });

        // The check follows subscribe with no wait, so the error must be delivered before
        // subscribe returns. Comparing against a one-item list fails both when the message is
        // missing and when it is delivered twice.
        assertEquals(List.of("Please log in first"), errors);
    }
}

package com.ixtalia.android.app.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixtalia.android.app.http.ServerTestBase;
import com.ixtalia.android.app.http.data.MemBerInfoBean;
import com.ixtalia.android.app.http.data.OrderIdBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import user.session.UserManager;

@RunWith(RobolectricTestRunner.class)
public class MePresenterTest extends ServerTestBase {

    @Test
    public void orderLeavesUserUnpaidAndLogoutEndsSession() throws Exception {
        logIn("me@mail.example");
        MePresenter presenter = new MePresenter(view(MeContract.MeView.class));
        presenter.createOrder(9001);
        await(() -> received.containsKey("showOrderId"));
        presenter.loadMemberInfo();
        await(() -> received.containsKey("showMemberInfo"));

        assertTrue(((OrderIdBean) received.get("showOrderId")).getOrderId() > 0);
        assertEquals(-1, ((MemBerInfoBean) received.get("showMemberInfo")).getStatus());

        presenter.logout();
        await(() -> !UserManager.getInstance().isLoggedIn());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }
}

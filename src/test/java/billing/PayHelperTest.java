/*
 * Drives a full subscription purchase through PayHelper against the ServerTestBase server. It logs
 * in, creates an order, makes the test BillingClient return a purchase token, connects, pays, and
 * waits for either callback. Success must carry the created order id, and the server must then
 * report membership status 1. The @After hook clears the test purchase so later tests start
 * unpaid.
 */
package billing;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.ixtalia.android.app.MyApp;
import com.ixtalia.android.app.http.ServerTestBase;
import com.ixtalia.android.app.webpage.data.CreateOrderRequestBean;
import com.ixtalia.android.app.webpage.data.PayResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import http.HttpManager;

@RunWith(RobolectricTestRunner.class)
public class PayHelperTest extends ServerTestBase {

    @After
    public void unpaidAgain() {
        BillingClient.setTestPurchase(null);
    }

    @Test
    public void aPurchaseSendsTheReceiptAndTheServerGrantsMembership() throws Exception {
        logIn("buyer@mail.example");
        CreateOrderRequestBean order = new CreateOrderRequestBean();
        order.setProductSkuSnapshotId(9001);
        // The order id comes from the server, so the PayResult check below proves PayHelper passed
        // that id through.
        long orderId = HttpManager.getInstance().getApi().createOrder(order).blockingFirst().data.getOrderId();
        BillingClient.setTestPurchase("token-1");
        // Holds either a PayResult or a failure reason string; a failure reason makes the cast
        // below throw, which fails the test.
        Object[] outcome = {null};

        PayHelper payHelper = new PayHelper(MyApp.getInstance());
        payHelper.connect();
        payHelper.pay(Robolectric.buildActivity(Activity.class).get(), "premium_monthly", "subs", orderId,
                new PayHelper.PayCallback() {
                    @Override
                    public void onPaySuccess(PayResult result) {
                        outcome[0] = result;
                    }

                    @Override
                    public void onPayFailure(String reason) {
                        outcome[0] = reason;
                    }
                });
        // Polls until one of the callbacks has stored something; either outcome ends the wait.
        until(() -> outcome[0] != null);

        assertEquals(orderId, ((PayResult) outcome[0]).getOrderId());
        // Membership is read back from the server rather than from the callback, so this checks
        // what the receipt actually granted.
        assertEquals(1, HttpManager.getInstance().getApi().getMemberInfo().blockingFirst().data.getStatus());
    }
}

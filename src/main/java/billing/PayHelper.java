/*
 * Buys one Google Play product for an order that already exists on the server, sends the purchase
 * token to the server, and reports the outcome through PayCallback. connect must be called before
 * pay. pay looks up the product details and launches the purchase screen. The result arrives in
 * onPurchasesUpdated, which reads the orderId and callback that pay stored in fields, so only one
 * purchase can be in flight: a second pay replaces them. release ends the billing connection.
 */
package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.ixtalia.android.app.base.BaseBean;
import com.ixtalia.android.app.base.BaseObserver;
import com.ixtalia.android.app.webpage.data.PayResult;
import com.ixtalia.android.app.webpage.data.ReceiptOrderRequest;

import java.util.Collections;
import java.util.List;

import http.HttpManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Google Play purchase of one product for an order; the receipt goes to the server, which alone
 * decides membership.
 */
public class PayHelper implements PurchasesUpdatedListener {

    public interface PayCallback {
        void onPaySuccess(PayResult result);

        void onPayFailure(String reason);
    }

    /**
     * Built with this object as its purchases listener, so every purchase result arrives in
     * onPurchasesUpdated.
     */
    private final BillingClient billingClient;
    private long orderId;
    private PayCallback callback;

    public PayHelper(Context context) {
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
    }

    public void connect() {
        // Setup results are ignored; a connection that failed or was lost shows up only as a
        // non-OK result when pay queries the product.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public void release() {
        billingClient.endConnection();
    }

    public void pay(Activity activity, String channelId, String type, long orderId, PayCallback callback) {
        this.orderId = orderId;
        this.callback = callback;
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(channelId)).setType(type).build();
        // When the query fails or finds no product for channelId, failure is reported with the
        // billing debug message. Otherwise only the first product found is bought.
        billingClient.querySkuDetailsAsync(params, (result, skuDetailsList) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK
                    || skuDetailsList == null || skuDetailsList.isEmpty()) {
                callback.onPayFailure(result.getDebugMessage());
                return;
            }
            BillingResult launch = billingClient.launchBillingFlow(activity,
                    BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build());
            // A launch that starts returns OK and its outcome arrives later in onPurchasesUpdated;
            // only a launch that fails to start is reported here.
            if (launch.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                callback.onPayFailure(launch.getDebugMessage());
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Purchase results that arrive before any pay call have no callback and are dropped.
        if (callback == null) return;
        // The local copy keeps this purchase's callback for the server reply, even if pay is
        // called again in the meantime.
        PayCallback payCallback = callback;
        // A cancelled purchase also has a non-OK code and ends here.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                || purchases == null || purchases.isEmpty()) {
            payCallback.onPayFailure(billingResult.getDebugMessage());
            return;
        }
        // Only the first purchase is used; the server receives the order id and that purchase's
        // token.
        Purchase purchase = purchases.get(0);
        ReceiptOrderRequest request = new ReceiptOrderRequest();
        request.setOrderId(orderId);
        request.setPurchaseToken(purchase.getPurchaseToken());
        // Built now so that the success result carries this order's id and the purchase's original
        // JSON.
        PayResult payResult = new PayResult(orderId, purchase.getOriginalJson());
        // The receipt request runs on the io scheduler, and the callbacks run on the main thread.
        HttpManager.getInstance().getApi().receiptOrder(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>(null) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        payCallback.onPaySuccess(payResult);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        payCallback.onPayFailure(errorMsg);
                    }
                });
    }
}

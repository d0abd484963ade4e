/*
 * Shows a web page in a WebView and exposes named JavaScript bridges through which the page asks
 * for the user, device details, a toast, a back step, a login or a subscription. Each request is
 * JSON carrying a callback name, and the answer is a javascript: URL calling that function, posted
 * to the main thread. Login and subscribe answer later: the request is kept in loginData or
 * subscribeData until the login observer fires or member info arrives. Purchase runs loadProducts,
 * createOrder, PayHelper.pay and loadMemberInfo in turn.
 */
package com.ixtalia.android.app.webpage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.ixtalia.android.app.MyApp;
import com.ixtalia.android.app.R;
import com.ixtalia.android.app.base.BaseActivity;
import com.ixtalia.android.app.foryou.view.TrialBottomDialog;
import com.ixtalia.android.app.http.data.MemBerInfoBean;
import com.ixtalia.android.app.http.data.OrderIdBean;
import com.ixtalia.android.app.http.data.PayProductBean;
import com.ixtalia.android.app.http.ServerConfig;
import com.ixtalia.android.app.login.LoginActivity;
import com.ixtalia.android.app.util.CookieUtil;
import com.ixtalia.android.app.util.ReporterUtils;
import com.ixtalia.android.app.webpage.data.DeviceInfo;
import com.ixtalia.android.app.webpage.data.PayResult;
import com.ixtalia.android.app.webpage.data.PayUserInfo;
import com.ixtalia.android.app.webpage.data.ToastCallback;
import com.ixtalia.android.app.webpage.data.UserCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import common.AppInfo;
import billing.PayHelper;
import user.session.UserManager;
import toast.ToastUtil;

public class H5Activity extends BaseActivity<PayPresenter> implements PayContract.PayView {
    public static final String KEY_URL = "__url";
    public static final String KEY_TITLE = "__title";
    public static final String TAG = "_H5Activity";
    /**
     * Raw JSON of the last login request; while non-null, each later sign-in answers it with user
     * info.
     */
    public String loginData;
    /**
     * Raw JSON of the last subscribe request; showMemberInfo sends its callback a success or
     * failed result.
     */
    public String subscribeData;
    @BindView(R.id.rl_top)
    public RelativeLayout rLTop;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.web_view)
    public WebView mWebView;
    public String url = "";
    /**
     * URL of the page now loading, kept current by onPageStarted; callJsUserInfo checks its origin
     * before sending user data.
     */
    public String pageUrl = "";
    public final Gson gson = new Gson();
    /**
     * Built on the main thread with the activity, so posted tasks run there; bridge methods run on
     * a WebView background thread and post through it before touching the WebView.
     */
    public Handler handler = new Handler();
    public PayHelper payHelper;
    /**
     * First product of the last non-empty product list; while null, startPay and showOrderId do
     * nothing.
     */
    public PayProductBean payProduct;
    /**
     * Stays -1 until known; filled from the session when already logged in or from member info,
     * where 1 and 2 count as subscribed.
     */
    public int memberStatus = -1;
    /**
     * Popup from the last showTrialDialog call, dismissed when a payment succeeds.
     */
    public BasePopupView trialPopup;

    @Override
    public PayPresenter createPresenter() {
        return new PayPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    public void initData() {
        // Connected here, ahead of any subscribe request, so showOrderId can call pay later.
        payHelper = new PayHelper(this);
        payHelper.connect();

        url = ServerConfig.local(getIntent().getStringExtra(KEY_URL));
        String title = getIntent().getStringExtra(KEY_TITLE);
        tvTitle.setText(title);

        // When logged out, a lifecycle-bound observer waits for sign-in so cookies can be synced
        // and a waiting login request answered; when logged in, the member status comes straight
        // from the session.
        if (!UserManager.getInstance().isLoggedIn()) {
            UserManager.getInstance().loginStatus.observe(this, this::onLoginStatusChanged);
        } else {
            memberStatus = UserManager.getInstance().getSourceType();
        }

        // Done before loadUrl so the cookie step precedes the first request.
        CookieUtil.synchronousWebCookies(url);
        pageUrl = url;
        mWebView.loadUrl(url);
    }

    /**
     * Runs on every status change; only a true status with a current user resyncs cookies and
     * answers the stored request.
     */
    private void onLoginStatusChanged(Boolean status) {
        if (status) {
            if (UserManager.getInstance().getCurrentUser() != null) {
                CookieUtil.synchronousWebCookies(url);
                // Only answer the page if it asked for the login result
                if (loginData != null) {
                    sendUserInfo(loginData);
                }
            }
        }
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .titleBarMarginTop(rLTop)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setTypeface(tfBold);

        imgBack.setOnClickListener(this::onBackClicked);

        initWebSettings();

        // onPageStarted keeps pageUrl in step with every navigation, including redirects and back
        // steps, which the origin check in callJsUserInfo depends on.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pageUrl = url;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // This logs the activity's starting url field, not the requested URL; returning
                // the default lets the WebView load the request itself.
                Log.d(TAG, url);
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(H5Activity.this);
                builder.setTitle("Alert");
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok,
                        (dialog, which) -> result.confirm());
                builder.setCancelable(false);
                builder.create().show();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message,
                                      String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        });
    }

    public final void initWebSettings() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setGeolocationEnabled(true);
        // A fixed 100 percent zoom keeps page text independent of the system font scale.
        mWebView.getSettings().setTextZoom(100);

        // Safe Browsing settings exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWebView.getSettings().setSafeBrowsingEnabled(true);
        }

        // An HTTPS page may not load any HTTP resources.
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // Interfaces added here are visible only to pages loaded afterwards.
        registerJsBridges();
    }

    /**
     * Each bridge is its own object under its own global name with one postMessage(json) method;
     * since postMessage runs off the main thread, anything touching the WebView or UI is posted to
     * handler.
     */
    public final void registerJsBridges() {
        mWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void postMessage(String json) {
                Log.d(TAG, "get user info " + json);
                if (UserManager.getInstance().isLoggedIn()) {
                    // already login
                    sendUserInfo(json);
                } else {
                    // not logged in, call back without user info
                    String callback = gson.fromJson(json, UserCallback.class).getData().getCallback();
                    // A logged-out user gets the callback called with no argument, so the page can
                    // tell the two cases apart.
                    handler.post(() -> runJsCallback(callback));
                }
            }

            private void runJsCallback(String callback) {
                mWebView.loadUrl("javascript:" + callback + "()");
            }
        }, "jsBridge_getUserInfo");

        mWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void postMessage(String json) {
                Log.d(TAG, "webViewBack " + json);
                // Back goes through onBackPressed, so it steps back in web history before closing
                // the activity.
                handler.post(this::goBack);
            }

            private void goBack() {
                onBackPressed();
            }
        }, "jsBridge_webViewBack");

        mWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void postMessage(String json) {
                Log.d(TAG, "getDeviceInfo " + json);
                handleGetDeviceInfo(json);
            }
        }, "jsBridge_getDeviceInfo");

        mWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void postMessage(String json) {
                Log.d(TAG, "login " + json);
                // Stored for onLoginStatusChanged, which answers this request once the user signs
                // in.
                loginData = json;
                LoginActivity.start(H5Activity.this);
            }
        }, "jsBridge_login");

        mWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void postMessage(String json) {
                Log.d(TAG, "subscribe " + json);
                subscribeData = json;
                // Products load while the trial dialog opens; payProduct is set only when they
                // arrive, so a start-free tap before that does nothing.
                handler.post(() -> {
                    presenter.loadProducts();
                    showTrialDialog();
                });
            }
        }, "jsBridge_subscribe");

        mWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void postMessage(String json) {
                Log.d(TAG, "toast " + json);
                String text = gson.fromJson(json, ToastCallback.class).getData().getText();
                ToastUtil.show(text);
            }
        }, "jsBridge_toast");
    }

    public final void handleGetDeviceInfo(String json) {
        // The request has the same data.callback shape as the user-info request, so UserCallback
        // parses it.
        String callback = gson.fromJson(json, UserCallback.class).getData().getCallback();

        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setAppIdentifier(MyApp.getInstance().getPackageName());
        deviceInfo.setAppName("SampleApp");
        deviceInfo.setAppVersion(AppInfo.getVersionName());
        deviceInfo.setOS("Android");
        String data = gson.toJson(deviceInfo);
        // The page receives an object with app id, name, version and OS as the callback's single
        // argument.
        handler.post(() -> callJsCallback(callback, data));
    }

    public final void sendUserInfo(String json) {
        // Called from the user-info bridge or the login observer; the id, nickname, email, avatar
        // and a Bearer access token go only to pages that pass the origin check in callJsUserInfo.
        String callback = gson.fromJson(json, UserCallback.class).getData().getCallback();

        PayUserInfo userInfo = new PayUserInfo(
                new PayUserInfo.UserInfo(
                        UserManager.getInstance().getUserId(),
                        UserManager.getInstance().getNickName(),
                        UserManager.getInstance().getEmail(),
                        UserManager.getInstance().getAvatar()
                ),
                "Bearer " + UserManager.getInstance().getAccessToken());

        String data = gson.toJson(userInfo);
        handler.post(() -> callJsUserInfo(callback, data));
    }

    @Override
    public void showPayProducts(List<PayProductBean> payProducts) {
        // A null or empty list keeps the previous product.
        if (payProducts != null && !payProducts.isEmpty()) {
            payProduct = payProducts.get(0);
        }
    }

    @Override
    public void showOrderId(OrderIdBean orderId) {
        if (payProduct == null) {
            return;
        }
        // Pays for the first product as a subscription with the server's order id; success reloads
        // member info, which sends the result to the page through showMemberInfo.
        payHelper.pay(this, payProduct.getChannelId(), "subs", orderId.getOrderId(), new PayHelper.PayCallback() {
            @Override
            public void onPayFailure(String errorMsg) {
                // Loading shown by startPay is hidden here on failure, or by showMemberInfo on
                // success.
                hideLoading();
                ToastUtil.show("reasons for payment failure：" + errorMsg);
            }

            @Override
            public void onPaySuccess(PayResult payResult) {
                ToastUtil.show("pay success");
                if (trialPopup != null) {
                    trialPopup.dismiss();
                }
                presenter.loadMemberInfo();
            }
        });
    }

    @Override
    public void showMemberInfo(MemBerInfoBean memBerInfo) {
        hideLoading();
        // The status is updated even when no subscribe request is waiting.
        memberStatus = memBerInfo.getStatus();
        if (subscribeData == null) {
            return;
        }

        // Statuses 1 and 2 report success and any other reports failure; status 0, for example,
        // sends {"result":"failed"}.
        String callback = gson.fromJson(subscribeData, UserCallback.class).getData().getCallback();
        String result = "{\"result\":\"failed\"}";
        if (memberStatus == 1 || memberStatus == 2) {
            result = "{\"result\":\"success\"}";
        }

        // The lambda needs an effectively final copy of result.
        String finalResult = result;
        handler.post(() -> callJsResult(callback, finalResult));
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    public final void showTrialDialog() {
        TrialBottomDialog dialog = new TrialBottomDialog(this);
        if (dialog.isShow()) {
            return;
        }
        // Status is given before the popup shows, so the dialog has it when first displayed.
        dialog.setMemberStatus(memberStatus);

        trialPopup = new XPopup.Builder(this)
                .asCustom(dialog)
                .show();

        dialog.setOnStartFreeListener(() -> handleStartFree(dialog));
    }

    private void handleStartFree(TrialBottomDialog dialog) {
        // A logged-out tap only closes the dialog and starts no login.
        if (UserManager.getInstance().isLoggedIn()) {
            startPay();
            // Status -1, not yet known from the session or member info, is reported as a trial
            // click.
            if (memberStatus == -1) {
                // Click the Button to start free trial
                ReporterUtils.trialButtonClick();
            }
        } else {
            dialog.dismiss();
        }
    }

    public final void startPay() {
        if (payProduct == null) {
            return;
        }
        // Loading stays up until showOrderId's pay fails or showMemberInfo arrives.
        showLoading();
        presenter.createOrder(payProduct.getProductSkuSnapshotId());
    }

    /**
     * 回调js函数
     */
    private void callJsCallback(String callback, String json) {
        // Calls callback(json) through a javascript: URL; callback cb with {"result":"success"}
        // loads javascript:cb({"result":"success"}). Must run on the main thread, hence the posts.
        mWebView.loadUrl("javascript:" + callback + "(" + json + ")");
    }

    /**
     * 回调js函数, only for a page of the app's server
     */
    private void callJsUserInfo(String callback, String json) {
        // Scheme and authority, meaning host and port, of the current page must match the server
        // base URL; on any other origin the data is dropped and the callback never runs.
        Uri page = Uri.parse(pageUrl);
        Uri server = Uri.parse(ServerConfig.baseUrl());
        if (server.getScheme().equals(page.getScheme()) && server.getAuthority().equals(page.getAuthority())) {
            mWebView.loadUrl("javascript:" + callback + "(" + json + ")");
        }
    }

    /**
     * 回调js函数
     */
    private void callJsResult(String callback, String json) {
        mWebView.loadUrl("javascript:" + callback + "(" + json + ")");
    }

    /**
     * Starts this activity with the page URL and title it reads back in initData.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Web history is used up first; the activity closes only when the page cannot go back.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // Loading empty content and clearing history stops the page before teardown; the view
            // is removed from its parent before destroy, which WebView expects.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            // Nulling the field makes the check above skip a second teardown.
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // The page refresh below is guarded with &&, so it does nothing on pages that define no
        // pageDataInit.
        super.onResume();
        // Let the page refresh its data when it is shown again
        mWebView.loadUrl("javascript:window.pageDataInit && window.pageDataInit()");
    }
}

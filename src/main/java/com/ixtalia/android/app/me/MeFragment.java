/*
 * Drives the account tab. refreshView shows either the logged-in header or the sign-in entry, and
 * for a logged-in user it asks the presenter for membership info. showMemberInfo turns that info
 * into one of four subscription layouts, using the subscribe entry of the cached data dictionary.
 * The trial button starts a purchase chain: products are loaded, the first one from
 * showProductList opens the trial popup, its start button creates an order, and showOrderId hands
 * that order to PayHelper, whose success reloads membership info. A login-state observer refreshes
 * the view, and on logout it signs out of Google and Facebook and stops any book playing in
 * HomeActivity.
 */
package com.ixtalia.android.app.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtalia.android.app.MyApp;
import com.ixtalia.android.app.R;
import com.ixtalia.android.app.base.BaseFragment;
import com.ixtalia.android.app.foryou.view.TrialBottomDialog;
import com.ixtalia.android.app.home.HomeActivity;
import com.ixtalia.android.app.login.LoginActivity;
import com.ixtalia.android.app.http.data.DictResponseBean;
import com.ixtalia.android.app.http.data.DictSubscribeBean;
import com.ixtalia.android.app.http.data.MemBerInfoBean;
import com.ixtalia.android.app.http.data.OrderIdBean;
import com.ixtalia.android.app.http.data.PayProductBean;
import com.ixtalia.android.app.me.feedback.FeedbackActivity;
import com.ixtalia.android.app.util.ReporterUtils;
import com.ixtalia.android.app.util.SPUtils;
import com.ixtalia.android.app.util.StatusBarUtils;
import com.ixtalia.android.app.util.TimeUtil;
import com.ixtalia.android.app.webpage.H5Activity;
import com.ixtalia.android.app.webpage.data.PayResult;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import toast.ToastUtil;

import common.AppInfo;

import user.session.UserManager;

import billing.PayHelper;

import auth.social.FacebookLogin;
import auth.social.GoogleLogin;

public class MeFragment extends BaseFragment<MePresenter> implements MeContract.MeView {

    @BindView(R.id.img_avatar)
    public RoundedImageView imgAvatar;
    @BindView(R.id.img_check_in)
    public ImageView imgCheckIn;
    @BindView(R.id.img_right)
    public ImageView imgRight;
    @BindView(R.id.img_sign_in_avatar)
    public ImageView imgSignInAvatar;

    @BindView(R.id.tv_about)
    public TextView tvAbout;
    @BindView(R.id.tv_account)
    public TextView tvAccount;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_click_here)
    public TextView tvClickHere;
    @BindView(R.id.tv_expiration_time)
    public TextView tvExpTime;
    @BindView(R.id.tv_feedback)
    public TextView tvFeedBack;
    @BindView(R.id.tv_log_out)
    public TextView tvLogOut;
    @BindView(R.id.tv_nick_name)
    public TextView tvNickName;
    @BindView(R.id.tv_privacy_policy)
    public TextView tvPrivacyPolicy;
    @BindView(R.id.tv_rate_hint)
    public TextView tvRateHint;
    @BindView(R.id.tv_rate_lightin)
    public TextView tvRateLightIn;
    @BindView(R.id.tv_sign_in_click)
    public TextView tvSignInClick;
    @BindView(R.id.tv_terms_of_service)
    public TextView tvTermsOfService;
    @BindView(R.id.tv_trial)
    public RTextView tvTrial;
    @BindView(R.id.tv_trial_hint)
    public TextView tvTrialHint;
    @BindView(R.id.tv_uid)
    public TextView tvUid;
    @BindView(R.id.tv_version)
    public TextView tvVersion;

    /**
     * Stays -1 until showMemberInfo sets it from the server. showMemberInfo lays out statuses -1,
     * 1, 2 and 3, onTrialClick reports analytics only for -1 and 3, and the trial popup also
     * receives it.
     */
    public int memberStatus = -1;
    /**
     * These three are filled from the subscribe entry of the cached dictionary and stay null until
     * it is parsed; freePeriodDays feeds the start_free text and dayPrice feeds the pay_premium
     * text.
     */
    public String dayPrice;
    public String freePeriodDays;
    public String price;

    /**
     * Handle of the shown trial popup, kept so that a successful payment can dismiss it.
     */
    public BasePopupView trialDialog;
    /**
     * Created and connected in initData and released in onDestroy; showOrderId skips payment while
     * it is null.
     */
    public PayHelper payHelper;

    public static Fragment newInstance() {
        return new MeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView() {
        StatusBarUtils.fitSystemUi(tvAbout);
        tvClickHere.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvAccount.setTypeface(tfBold);
        tvSignInClick.setTypeface(tfBold);
        tvNickName.setTypeface(tfBold);
        tvLogOut.setTypeface(tfBold);
        tvTrial.setTypeface(tfSemiBold);
        tvTrialHint.setTypeface(tfBold);
        tvExpTime.setTypeface(tfSemiBold);
        tvClickHere.setTypeface(tfSemiBold);
        tvCancel.setTypeface(tfSemiBold);
        tvAbout.setTypeface(tfBold);
        tvPrivacyPolicy.setTypeface(tfMedium);
        tvTermsOfService.setTypeface(tfMedium);
        tvFeedBack.setTypeface(tfMedium);
        tvRateLightIn.setTypeface(tfMedium);
        tvRateHint.setTypeface(tfSemiBold);
        tvVersion.setTypeface(tfSemiBold);

        // tvClickHere gets its listener only in showMemberInfo for status 1, and tvUid gets its
        // listener in refreshView.
        imgCheckIn.setOnClickListener(this::onCheckInClick);
        // A static method reference works here because the login click needs only the view's own
        // context.
        tvSignInClick.setOnClickListener(MeFragment::onLoginClick);
        tvLogOut.setOnClickListener(this::onLogOutClick);
        tvTrial.setOnClickListener(this::onTrialClick);
        tvPrivacyPolicy.setOnClickListener(this::onPrivacyPolicyClick);
        tvTermsOfService.setOnClickListener(this::onTermsOfServiceClick);
        tvFeedBack.setOnClickListener(this::onFeedbackClick);
        tvRateLightIn.setOnClickListener(this::onRateClick);

    }

    /**
     * Hides every account and subscription view first, then shows the logged-in header or the
     * sign-in entry. The subscription views reappear only when showMemberInfo runs. tvUid stays
     * hidden even though it gets a copy listener.
     */
    public final void refreshView() {
        UserManager manager = UserManager.getInstance();
        boolean isLoggedIn = manager.isLoggedIn();
        tvUid.setVisibility(View.GONE);
        // Reassigned on each refresh; setOnClickListener replaces the previous listener, so
        // repeated refreshes do not stack listeners.
        tvUid.setOnClickListener(this::copyUid);
        tvVersion.setText(String.format(getString(R.string.version_name), AppInfo.getVersionName()));
        imgSignInAvatar.setVisibility(View.GONE);
        tvSignInClick.setVisibility(View.GONE);
        imgRight.setVisibility(View.GONE);
        imgAvatar.setVisibility(View.GONE);
        tvNickName.setVisibility(View.GONE);
        tvLogOut.setVisibility(View.GONE);
        tvTrial.setVisibility(View.GONE);
        tvTrialHint.setVisibility(View.GONE);
        tvExpTime.setVisibility(View.GONE);
        tvClickHere.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        if (isLoggedIn) {
            imgAvatar.setVisibility(View.VISIBLE);
            tvNickName.setVisibility(View.VISIBLE);
            tvLogOut.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(this)
                    .load(manager.getAvatar())
                    .into(imgAvatar);
            tvNickName.setText(manager.getNickName());
            presenter.loadMemberInfo();
        } else {
            imgSignInAvatar.setVisibility(View.VISIBLE);
            tvSignInClick.setVisibility(View.VISIBLE);
            imgRight.setVisibility(View.VISIBLE);
        }

    }

    @SensorsDataInstrumented
    private void copyUid(View v) {
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The user id is copied as plain text under the clip label "Label".
        ClipData clip = ClipData.newPlainText("Label", UserManager.getInstance().getUserId());
        clipboard.setPrimaryClip(clip);
        ToastUtil.show("copy success");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initData() {
        refreshView();
        // Each change of the login status re-runs refreshView through onLoginStateChanged while
        // this fragment's lifecycle is active.
        UserManager.getInstance()
                .loginStatus
                .observe(this, this::onLoginStateChanged);
        payHelper = new PayHelper(requireContext());
        // The billing connection is opened here, before any order can reach showOrderId.
        payHelper.connect();
    }

    private void onLoginStateChanged(Boolean isLogin) {
        refreshView();
        // On logout the host must be a HomeActivity or the cast throws, and both social providers
        // are signed out.
        if (!isLogin) {
            HomeActivity activity = (HomeActivity) requireActivity();
            new GoogleLogin(activity).signOut();
            new FacebookLogin(activity).signOut();
            // When mBookId is empty or null, the playback steps are skipped.
            if (!TextUtils.isEmpty(activity.mBookId)) {
                activity.stopMediaId(activity.mBookId, activity.mBookName);
                activity.dismissFloatView(activity);
                MyApp.getInstance().setFloatClosed(true);
                // The play record is written 500 ms later through the decor view's handler, so it
                // runs on the main thread after stopMediaId and the float view teardown.
                activity.getWindow().getDecorView().postDelayed(() -> recordBookPlay(activity), 500);
            }
        }
    }

    @Override
    public MePresenter createPresenter() {
        return new MePresenter(this);
    }


    @SensorsDataInstrumented
    private void onCheckInClick(View v) {
        // Opens the check-in web page in H5Activity under the title "Check In".
        H5Activity.start(requireContext(), "https://h5.company.example/sign", "Check In");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onLoginClick(View v) {
        ReporterUtils.meLoginClick();
        LoginActivity.start(v.getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onLogOutClick(View v) {
        presenter.logout();
        ReporterUtils.meLogOutClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTrialClick(View v) {
        // Products are requested on every click, and the popup opens later from showProductList
        // only if the list is non-empty.
        presenter.loadProducts();
        // Analytics differ by status: -1 reports a trial click, 3 reports a premium click, and
        // other statuses report nothing here.
        if (memberStatus == -1) {
            ReporterUtils.meTrialClick();
        } else if (memberStatus == 3) {
            ReporterUtils.mePremiumClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPrivacyPolicyClick(View v) {
        H5Activity.start(requireContext(), "https://www.company.example/privacy-policy.html", "Privacy Policy");
        ReporterUtils.mePrivacyPolicyClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTermsOfServiceClick(View v) {
        H5Activity.start(requireContext(), "https://www.company.example/terms-of-service.html", "Terms of Service");
        ReporterUtils.meServiceTermClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFeedbackClick(View v) {
        startActivity(new Intent(requireContext(), FeedbackActivity.class));
        ReporterUtils.meFeedbackClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRateClick(View v) {
        openPlayStore(requireContext(), AppInfo.getApp().getPackageName());
        ReporterUtils.meRateClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Reachable only through tvClickHere, which gets this listener for member status 1.
     */
    @SensorsDataInstrumented
    private void onCancelTrialClick(View v) {
        // The sku is empty, so the sku query parameter in the URL is empty.
        openSubscriptionSettings(requireContext(), "", AppInfo.getApp().getPackageName());
        ReporterUtils.meCancelTrialClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void openPlayStore(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        // Pinning the Play Store package means no other app can take the intent; if the store is
        // missing, startActivity throws ActivityNotFoundException.
        intent.setPackage("com.android.vending");
        // FLAG_ACTIVITY_NEW_TASK lets the store start from any Context, not only from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public final void openSubscriptionSettings(Context context, String sku, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // With an empty sku and package "a.b", the query becomes sku=&package=a.b.
        intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + sku + "&package=" + packageName));
        intent.setPackage("com.android.vending");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * First product of the latest non-empty product list. It is null until one arrives and is read
     * by startFreeTrial and showOrderId.
     */
    public PayProductBean selectedProduct;

    public final void showTrialDialog() {
        TrialBottomDialog dialog = new TrialBottomDialog(requireContext());
        // When isShow() is true no popup is shown.
        if (dialog.isShow()) return;
        dialog.setMemberStatus(memberStatus);
        trialDialog = new XPopup.Builder(requireContext()).asCustom(dialog).show();
        // The start listener is attached right after show(); pressing start runs startFreeTrial
        // with the current selectedProduct.
        dialog.setOnStartFreeListener(this::startFreeTrial);
    }


    private void startFreeTrial() {
        // In this class, the loading shown here is hidden by the payment callbacks in showOrderId.
        showLoading();
        presenter.createOrder(selectedProduct.getProductSkuSnapshotId());
    }

    @Override
    public void showProductList(List<PayProductBean> list) {
        // A null or empty list leaves the popup closed with no message; otherwise the first entry
        // becomes the product to buy.
        if (list != null && !list.isEmpty()) {
            this.selectedProduct = list.get(0);
            showTrialDialog();
        }
    }

    @Override
    public void showOrderId(OrderIdBean orderIdBean) {
        if (payHelper != null) {
            // Payment uses the selected product's channel id, the "subs" purchase type and the
            // server's order id.
            payHelper.pay(requireActivity(),
                    selectedProduct.getChannelId(),
                    "subs", orderIdBean.getOrderId(),
                    new PayHelper.PayCallback() {
                        @Override
                        public void onPayFailure(String errMsg) {
                            // On failure the loading indicator goes away, but the trial popup
                            // stays open and its start button can be pressed again.
                            hideLoading();
                            ToastUtil.show("reasons for payment failure：" + errMsg);
                        }

                        @Override
                        public void onPaySuccess(PayResult data) {
                            ToastUtil.show("pay success");
                            // After success the popup closes and member info is reloaded, so
                            // showMemberInfo can switch the layout to the new status.
                            if (trialDialog != null) {
                                trialDialog.dismiss();
                            }
                            hideLoading();
                            presenter.loadMemberInfo();
                        }
                    });
        }
    }

    @Override
    public void showMemberInfo(MemBerInfoBean memberInfo) {
        // The status is stored before the dictionary is read, so even when the dictionary is
        // missing, onTrialClick and the popup see the new status while the views stay as they
        // were.
        memberStatus = memberInfo.getStatus();
        Gson gson = new Gson();
        // Gson returns null for a null or empty stored string, which the next check treats like an
        // empty list.
        List<DictResponseBean> list = gson.fromJson(SPUtils.getInstance().getString("data_dict"), new TypeToken<List<DictResponseBean>>() {
        }.getType());
        if (list == null || list.isEmpty()) {
            return;
        }
        // If several entries have the key subscribe, the last one wins.
        for (DictResponseBean bean : list) {
            if (bean.getKey().equals("subscribe")) {
                // The value is serialized and parsed again to convert whatever shape getValue
                // returns into a DictSubscribeBean.
                String jsonString = new Gson().toJson(bean.getValue());
                DictSubscribeBean subscribeBean = new Gson().fromJson(jsonString, DictSubscribeBean.class);
                dayPrice = subscribeBean.getDay_price();
                freePeriodDays = subscribeBean.getFree();
                price = subscribeBean.getPrice();
            }
        }
        // Status -1 shows the free-trial button at 16 sp with freePeriodDays, 1 shows the trial
        // end time and the cancel link, 2 hides every subscription view, and 3 shows the premium
        // button at 14 sp with dayPrice. Any other status leaves the views unchanged.
        switch (memberStatus) {
            case -1:
                tvTrial.setVisibility(View.VISIBLE);
                tvTrialHint.setVisibility(View.VISIBLE);
                tvExpTime.setVisibility(View.GONE);
                tvClickHere.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvTrial.setTextSize(16);
                tvTrial.setText(String.format(getResources().getString(R.string.start_free), freePeriodDays));
                break;
            case 1:
                tvTrial.setVisibility(View.GONE);
                tvTrialHint.setVisibility(View.GONE);
                tvExpTime.setVisibility(View.VISIBLE);
                tvClickHere.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                // The end time is a UTC timestamp that TimeUtil converts to local time before
                // formatting.
                tvExpTime.setText(String.format("Your trial ends at %s", TimeUtil.utcTimeStamp2Local(memberInfo.getEndTime())));
                tvCancel.setText(" to cancel the trial");
                tvClickHere.setOnClickListener(this::onCancelTrialClick);
                break;
            case 2:
                tvTrial.setVisibility(View.GONE);
                tvTrialHint.setVisibility(View.GONE);
                tvExpTime.setVisibility(View.GONE);
                tvClickHere.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                break;
            case 3:
                tvTrial.setVisibility(View.VISIBLE);
                tvTrialHint.setVisibility(View.VISIBLE);
                tvExpTime.setVisibility(View.GONE);
                tvClickHere.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvTrial.setTextSize(14);
                tvTrial.setText(String.format(getResources().getString(R.string.pay_premium), dayPrice));
                break;
        }
    }

    @Override
    public void onResume() {
        // Membership info is reloaded each time the tab resumes with a logged-in user, so the
        // layout follows the latest server status.
        if (UserManager.getInstance().isLoggedIn()) {
            presenter.loadMemberInfo();
        }
        super.onResume();
        ReporterUtils.mePageShow();
    }

    @Override
    public void onDestroy() {
        // The billing connection opened in initData is released before the fragment is destroyed.
        if (payHelper != null) {
            payHelper.release();
        }
        super.onDestroy();
    }

    public static void recordBookPlay(HomeActivity activity) {
        // Records the current book id with the value 0L.
        activity.record2Db(activity.mBookId, 0L);
    }
}

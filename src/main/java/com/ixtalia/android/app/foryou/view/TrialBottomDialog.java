/*
 * Shows a free-trial offer as a bottom popup: onCreate binds the views, applies one bundled font
 * to all texts, shows the login prompt only to a logged-out user, and fills button, hint and legal
 * texts from the subscription dictionary cached as JSON under "data_dict". The legal text gets two
 * clickable spans that open the terms and privacy pages in H5Activity. The start button only
 * notifies the OnStartFreeListener, while the login prompt opens LoginActivity and dismisses the
 * popup.
 */
package com.ixtalia.android.app.foryou.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtalia.android.app.R;
import com.ixtalia.android.app.http.data.DictResponseBean;
import com.ixtalia.android.app.http.data.DictSubscribeBean;
import com.ixtalia.android.app.login.LoginActivity;
import com.ixtalia.android.app.util.SPUtils;
import com.ixtalia.android.app.webpage.H5Activity;
import com.lxj.xpopup.core.BottomPopupView;
import com.ruffian.library.widget.RTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import user.session.UserManager;

import java.util.List;

public class TrialBottomDialog extends BottomPopupView {
    public Typeface typeface;
    public TextView titleView;
    public TextView trialOneView;
    public TextView trialTwoView;
    public TextView trialThreeView;
    public TextView alreadyView;
    public TextView loginView;
    public RTextView startTrialView;
    public LinearLayout clickHereLayout;
    public TextView clickHereView;
    public TextView trialHintView;
    public TextView trialHintReadView;
    /**
     * Read once in onCreate: -1 shows the free offer, 3 the per-day premium price, and other
     * values leave the layout text.
     */
    public int memberStatus;
    public String free;
    public String dayPrice;
    public String price;
    public TrialBottomDialog.OnStartFreeListener startFreeListener;

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setOnStartFreeListener(TrialBottomDialog.OnStartFreeListener listener) {
        this.startFreeListener = listener;
    }

    public TrialBottomDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_trial_bottom;
    }

    /**
     * Builds the legal notice from a string resource and marks two ranges as links, each tinted
     * with a fixed color and tracked on tap.
     */
    private SpannableStringBuilder getSpannableString() {
        String str = getResources().getString(R.string.trial_bottom_hint_read);
        SpannableStringBuilder s = new SpannableStringBuilder(str);
        int endPolicy = str.length();
        // The second range is the last 14 characters, so for a 60-character string it runs from 46
        // to 60 and follows the string's length.
        int startPolicy = endPolicy - 14;
        // The first range uses fixed offsets 18 to 34 that do not follow the text's length, so
        // editing the string resource can shift what is linked.
        s.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                openTermsOfService();
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the standard link style, including the underline; only the color
                // is replaced afterwards.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#246CA2"));
            }
        }, 18, 34, Spanned.SPAN_INCLUSIVE_EXCLUSIVE); // 设置点击事件和样式

        // 为 Privacy Policy 添加点击事件和样式
        s.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                openPrivacyPolicy();
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#246CA2"));
            }
        }, startPolicy, endPolicy, Spanned.SPAN_INCLUSIVE_EXCLUSIVE); // 设置点击事件和样式

        return s;
    }

    // Binds the views, fonts, login hint and subscription texts of the popup
    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        trialOneView = findViewById(R.id.tv_trial1);
        trialTwoView = findViewById(R.id.tv_trial2);
        trialThreeView = findViewById(R.id.tv_trial3);
        alreadyView = findViewById(R.id.tv_already);
        loginView = findViewById(R.id.tv_to_login);
        startTrialView = findViewById(R.id.tv_start_trial);
        clickHereLayout = findViewById(R.id.ll_click_here);
        clickHereView = findViewById(R.id.tv_click_here);
        trialHintView = findViewById(R.id.tv_trial_hint);
        trialHintReadView = findViewById(R.id.tv_trial_hint_read);
        //设置字体
        typeface = Typeface.createFromAsset(getContext().getAssets(), "font/Quicksand-Bold.ttf");
        titleView.setTypeface(typeface);
        trialOneView.setTypeface(typeface);
        trialTwoView.setTypeface(typeface);
        trialThreeView.setTypeface(typeface);
        alreadyView.setTypeface(typeface);
        loginView.setTypeface(typeface);
        startTrialView.setTypeface(typeface);
        clickHereView.setTypeface(typeface);
        trialHintView.setTypeface(typeface);
        trialHintReadView.setTypeface(typeface);

        // Checked only once here, so a login while the popup is open does not hide the prompt.
        if (UserManager.getInstance().isLoggedIn()) {
            clickHereLayout.setVisibility(View.GONE);
        } else {
            clickHereLayout.setVisibility(View.VISIBLE);
        }
        // setFlags replaces the paint's whole flag set with the underline flag instead of adding
        // to it.
        clickHereView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线

        Gson gson = new Gson();
        List<DictResponseBean> dictResponses = gson.fromJson(SPUtils.getInstance().getString("data_dict"),
                new TypeToken<List<DictResponseBean>>() {
                }.getType());
        // With a missing or empty cache this block is skipped, so prices, button text and the
        // clickable legal notice stay unset, while the click listeners below are still attached.
        if (dictResponses != null && !dictResponses.isEmpty()) {
            for (DictResponseBean bean : dictResponses) {
                if (bean.getKey().equals("subscribe")) {
                    // The value is a generic Gson object, so it is turned back into JSON and
                    // parsed as DictSubscribeBean; the last "subscribe" entry wins, and with none
                    // the three fields stay null.
                    Object map = bean.getValue();
                    String str = new Gson().toJson(map);
                    DictSubscribeBean subscribe = new Gson().fromJson(str, DictSubscribeBean.class);
                    dayPrice = subscribe.getDay_price();
                    free = subscribe.getFree();
                    price = subscribe.getPrice();
                }
            }
            switch (memberStatus) {
                case -1:
                    startTrialView.setText(String.format(getResources().getString(R.string.start_free), free));
                    break;
                case 3:
                    startTrialView.setText(String.format(getResources().getString(R.string.pay_premium), dayPrice));
                    break;
            }

            // The free-trial value is the first format argument and the full price the second.
            trialHintView.setText(String.format(getResources().getString(R.string.trial_bottom_hint), free, price));
            trialHintReadView.setText(getSpannableString());
            // LinkMovementMethod lets the ClickableSpans receive taps; without it the links only
            // show their style.
            trialHintReadView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        startTrialView.setOnClickListener(this::onStartFreeClick);
        clickHereView.setOnClickListener(this::onLoginClick);
    }

    @SensorsDataInstrumented
    private void onStartFreeClick(View view) {
        // The popup is not dismissed here; that is left to the listener.
        if (startFreeListener != null) {
            startFreeListener.onStartFree();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onLoginClick(View view) {
        // The prompt is hidden for logged-in users at creation, but a login after that can reach
        // this branch, which then only records the click.
        if (UserManager.getInstance().isLoggedIn()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            // Opens the login screen and closes the popup, tracking the click last.
            LoginActivity.start(getContext());
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Called by the first span; opens the terms page in H5Activity with its title.
     */
    public final void openTermsOfService() {
        H5Activity.start(getContext(), "https://www.appsite.example/terms-of-service.html", "Terms of Service");
    }

    public final void openPrivacyPolicy() {
        H5Activity.start(getContext(), "https://www.appsite.example/privacy-policy.html", "Privacy Policy");
    }

    public interface OnStartFreeListener {

        void onStartFree();
    }
}

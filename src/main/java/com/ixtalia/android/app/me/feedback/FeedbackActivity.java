/*
 * Feedback form screen: it pre-fills the signed-in user's email, checks the email and message
 * fields on send, and hands both to FeedbackPresenter. The presenter posts them and closes this
 * screen on success. Both click handlers report the click to the analytics helper on each exit
 * path.
 */
package com.ixtalia.android.app.me.feedback;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.ixtalia.android.app.R;
import com.ixtalia.android.app.base.BaseActivity;
import com.ixtalia.android.app.util.RegexUtil;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import toast.ToastUtil;
import user.session.UserManager;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.FeedbackView{

    @BindView(R.id.rl_top)
    public RelativeLayout mRlTop;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.et_email)
    public REditText etEmail;
    @BindView(R.id.et_help_you)
    public REditText etHelpYou;
    @BindView(R.id.tv_send)
    public RTextView tvSend;

    @Override
    public void initView() {
        initStatusBar(R.color.white);

        imgBack.setOnClickListener(this::onBackClick);

        // The email is pre-filled only when a user is signed in and has a non-empty stored email.
        // Otherwise the field keeps its layout default.
        if (UserManager.getInstance().getCurrentUser() != null && !TextUtils.isEmpty(UserManager.getInstance().getEmail())){
            etEmail.setText(UserManager.getInstance().getEmail());
        }

        tvSend.setOnClickListener(this::onSendClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    /**
     * Sets dark status bar icons on the given colour and pushes the top bar down by the status bar
     * height, so the bar is not drawn beneath it.
     */
    public final void initStatusBar(int color) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBarMarginTop(mRlTop)
                .statusBarColor(color)
                .init();
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        // The click is tracked after finish. finish does not end this method, so the event is
        // still recorded.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSendClick(View view) {
        // Empty fields are rejected silently with no message, while a malformed email gets a
        // toast. The checks run in this order: email empty, email format, then message empty.
        if (TextUtils.isEmpty(etEmail.getText())){
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // The e-mail is validated and submitted without its surrounding spaces.
        if (!RegexUtil.checkEmail(etEmail.getText().toString().trim())){
            ToastUtil.show("Please enter the correct email address");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (TextUtils.isEmpty(etHelpYou.getText())){
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // Only the email is trimmed; the message is sent with its spaces as typed.
        presenter.submitFeedback(this, etEmail.getText().toString().trim(), etHelpYou.getText().toString());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

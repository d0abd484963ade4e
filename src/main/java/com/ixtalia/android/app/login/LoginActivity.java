/*
 * Signs the user in. A Google or Facebook provider authenticates first, its user is sent to the
 * server's login, and the returned UserBean becomes the session before the screen closes. login
 * keeps the provider in loginProvider because two later steps need it. onActivityResult forwards
 * the sign-in screen's result to it, and serverLogin derives the platform code from its class.
 */
package com.ixtalia.android.app.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixtalia.android.app.R;
import com.ixtalia.android.app.base.BaseActivity;
import com.ixtalia.android.app.base.BaseBean;
import com.ixtalia.android.app.base.BaseObserver;
import com.ixtalia.android.app.base.BasePresenter;
import com.ixtalia.android.app.base.BaseView;
import com.ixtalia.android.app.http.data.LoginRequestBean;
import com.ixtalia.android.app.http.data.UserBean;
import com.ixtalia.android.app.login.dialog.CancelLogoffDialog;
import com.ixtalia.android.app.login.thirdlogin.data.AuthUser;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import auth.social.FacebookLogin;
import auth.social.GoogleLogin;
import login.LoginCallback;
import login.LoginProvider;
import loginerror.LoginError;
import toast.ToastUtil;
import user.session.UserManager;

/**
 * Sign-in screen: Google or Facebook, then the server's login, whose user becomes the session. An
 * account pending deletion is first offered CancelLogoffDialog. Skip closes the screen.
 */
public class LoginActivity extends BaseActivity<BasePresenter<BaseView>> {

    /**
     * The provider from the latest click; each new click replaces it.
     */
    public LoginProvider loginProvider;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void initView() {
        findViewById(R.id.bt_login_g).setOnClickListener(this::onGoogleClick);
        findViewById(R.id.bt_login_f).setOnClickListener(this::onFacebookClick);
        findViewById(R.id.tv_skip).setOnClickListener(this::onSkipClick);
        // Marks the button the last user signed in with: type 0 shows the Google mark and any
        // other type the Facebook mark. With no last user, no mark is shown.
        UserBean lastUser = UserManager.getInstance().getLastUser();
        if (lastUser != null) {
            findViewById(lastUser.getType() == 0 ? R.id.iv_last_login_g : R.id.iv_last_login_f).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The click is passed to the analytics helper after the action has run.
     */
    @SensorsDataInstrumented
    private void onGoogleClick(View view) {
        login(new GoogleLogin(this));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onFacebookClick(View view) {
        login(new FacebookLogin(this));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSkipClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initData() {
    }

    public final void login(LoginProvider provider) {
        loginProvider = provider;
        // A provider failure shows its message and leaves the screen open for another try.
        provider.login(new LoginCallback() {
            @Override
            public void onSuccess(AuthUser user) {
                serverLogin(user);
            }

            @Override
            public void onFailure(LoginError error) {
                ToastUtil.show(error.getMessage());
            }
        });
    }

    public final void serverLogin(AuthUser user) {
        LoginRequestBean bean = new LoginRequestBean();
        bean.setOpenId(user.getId());
        bean.setNickName(user.getName());
        bean.setEmail(user.getEmail());
        bean.setAvatar(user.getAvatar());
        bean.setFirebaseIdToken(user.getfToken());
        // The same numbering as UserBean.type: 0 Google, 1 Facebook.
        bean.setPlatform(loginProvider instanceof GoogleLogin ? "0" : "1");
        // The device id is the analytics SDK's distinct id.
        bean.setDeviceId(SensorsDataAPI.sharedInstance().getDistinctId());
        // Runs through the presenter, so the reply arrives on the main thread and is dropped once
        // detachView has run.
        presenter.addDisposable(presenter.apiServer.login(bean), new BaseObserver<BaseBean<UserBean>>(this, true) {
            @Override
            public void onSuccess(BaseBean<UserBean> userBean) {
                // With logoffStatus 1, the user is saved only if CancelLogoffDialog calls back;
                // any other value saves the user at once.
                if (userBean.data.getLogoffStatus() == 1) {
                    showCancelLogoff(userBean.data);
                } else {
                    saveUser(userBean.data);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
            }
        });
    }

    public final void showCancelLogoff(UserBean user) {
        CancelLogoffDialog dialog = new CancelLogoffDialog();
        Bundle args = new Bundle();
        // UserBean is Serializable, so it reaches the dialog in its arguments under the key user.
        args.putSerializable("user", user);
        dialog.setArguments(args);
        // If the dialog closes without calling back, nothing is saved and this screen stays open.
        dialog.setCallback(() -> saveUser(user));
        dialog.show(getSupportFragmentManager(), "cancel_logoff");
    }

    public final void saveUser(UserBean user) {
        // The user is saved before loginStatus becomes true, so observers of the status find the
        // new user. setValue runs on the main thread here because the login reply is delivered
        // there.
        UserManager.getInstance().saveCurrentUser(user);
        UserManager.getInstance().loginStatus.setValue(true);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the current provider, which needs it to finish its sign-in; before
        // any click there is no provider and the result is ignored.
        if (loginProvider != null) {
            loginProvider.onActivityResult(requestCode, resultCode, data);
        }
    }
}

/*
 * Shows a fixed-size dialog that, from its save button, posts a logoff request for the user passed
 * in its arguments, with change type 2 and an empty reason. The close and cancel buttons only
 * dismiss it. The request runs on the IO scheduler, is delivered on the main thread and is bound
 * to the view lifecycle. Its response goes to LogoffObserver, which reads this dialog's callback
 * field and dismisses the dialog on success. The dialog also acts as the BaseView for loading
 * display, and its lifecycle hooks report to the Sensors analytics helpers.
 */
package com.ixtalia.android.app.login.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;

import com.ixtalia.android.app.base.BaseBean;
import com.ixtalia.android.app.base.BaseView;
import com.ixtalia.android.app.http.data.LogoffRequestBean;
import com.ixtalia.android.app.http.data.UserBean;
import com.ixtalia.android.app.util.LoadingUtil;
import com.ixtalia.android.app.util.StatusBarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;

import http.HttpManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class CancelLogoffDialog extends DialogFragment implements BaseView {

    /**
     * Created in initView from the view lifecycle owner, and bindToLifecycle ties the logoff
     * request to it, so the response is dropped once that view lifecycle ends.
     */
    public LifecycleProvider<Lifecycle.Event> lifecycleProvider;


    public ImageView ivClose;
    public TextView tvCancel;
    public TextView tvSave;
    /**
     * Optional; LogoffObserver reads this field directly, and when it is null a successful
     * response only dismisses the dialog.
     */
    public LogoffCallback callback;
    /**
     * Filled from the "user" argument in initView and left null without arguments; onSaveClick
     * reads its user id, so the dialog must be created with that argument.
     */
    public UserBean user;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, com.ixtalia.android.app.R.style.NormalDialog);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.ixtalia.android.app.R.layout.dialog_cancel_logoff, container);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog returns null when the fragment is not shown as a dialog, and the window sizing
        // and non-cancelable setup are then skipped.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            // The decor is built first, as building it when the content view is set later resets
            // this floating window to wrap content.
            window.getDecorView();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // The window is sized to 280 by 182 dp, converted to pixels for the current context.
            params.width = StatusBarUtils.dp2px(requireContext(), 280);
            params.height = StatusBarUtils.dp2px(requireContext(), 182);
            // Back presses and outside touches do not close it, so the dialog closes itself only
            // through its buttons or a successful response.
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }
        initView(view);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public final void initView(View view) {
        // getViewLifecycleOwner is valid only once the view exists, so this has to run from
        // onViewCreated and not from onCreate.
        lifecycleProvider = AndroidLifecycle.createLifecycleProvider(getViewLifecycleOwner());
        if (getArguments() != null) {
            user = (UserBean) getArguments().getSerializable("user");
        }
        ivClose = view.findViewById(com.ixtalia.android.app.R.id.iv_close);
        tvCancel = view.findViewById(com.ixtalia.android.app.R.id.tv_cancel);
        tvSave = view.findViewById(com.ixtalia.android.app.R.id.tv_save);
        ivClose.setOnClickListener(this::onCloseClick);
        tvCancel.setOnClickListener(this::onCancelClick);
        tvSave.setOnClickListener(this::onSaveClick);
    }

    @SensorsDataInstrumented
    private void onSaveClick(View view) {
        LogoffRequestBean bean = new LogoffRequestBean();
        bean.setUserId(user.getUserId());
        bean.setChangeType(2);
        bean.setApplyReason("");
        // This dialog is passed twice: as the dialog that LogoffObserver dismisses and as the
        // BaseView.
        HttpManager.getInstance().getApi().logoff(bean)
                .compose(lifecycleProvider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LogoffObserver(this, this, true));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        // dismissAllowingStateLoss lets the dialog close even after the host state has been saved,
        // where a plain dismiss would throw.
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showLoading() {
        LoadingUtil.showLoading(requireContext());
    }

    @Override
    public void hideLoading() {
        LoadingUtil.dismissLoading();
    }

    @Override
    public void onErrorCode(BaseBean bean) {

    }


    public void setCallback(LogoffCallback callback) {
        this.callback = callback;
    }

    /**
     * Implemented by whoever opens the dialog; LogoffObserver calls it for a response with code
     * 100, before it dismisses the dialog.
     */
    public interface LogoffCallback {
        void onLogoffSuccess();
    }

    /**
     * This and the following lifecycle overrides call super first and then report the event to
     * FragmentTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}

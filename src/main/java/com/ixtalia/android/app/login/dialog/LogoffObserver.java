/*
 * Handles the logoff response for CancelLogoffDialog. Code 100 runs the dialog's callback, when
 * one is set, and then dismisses the dialog. Any other code toasts the server message, and a
 * failed call toasts the error, leaving the dialog open.
 */
package com.ixtalia.android.app.login.dialog;

import com.ixtalia.android.app.base.BaseObserver;
import com.ixtalia.android.app.base.BaseView;
import com.ixtalia.android.app.http.data.LogoffResponseBean;

import toast.ToastUtil;

public class LogoffObserver extends BaseObserver<LogoffResponseBean> {

    private final CancelLogoffDialog dialog;

    public LogoffObserver(CancelLogoffDialog dialog, BaseView view, boolean needLoading) {
        super(view, needLoading);
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(LogoffResponseBean bean) {
        // 100 is the server's success code
        if (bean.getCode() == 100) {
            if (dialog.callback != null) {
                dialog.callback.onLogoffSuccess();
            }
            // Dismissal comes after the callback, so the callback runs while the dialog is still
            // showing.
            dialog.dismissAllowingStateLoss();
        } else {
            ToastUtil.show(bean.getMsg());
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtil.show(msg);
    }
}

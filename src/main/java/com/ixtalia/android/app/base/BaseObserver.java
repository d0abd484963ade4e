/*
 * Adapts RxJava results to a BaseView. It can show a loading dialog on subscribe and hide it on
 * completion or error. Each item is passed to onSuccess, and any failure becomes a single message
 * string for onError(String). Errors that are already a BaseException also reach the view through
 * onErrorCode.
 */
package com.ixtalia.android.app.base;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<T> {

    public BaseView view;
    /**
     * Stays false with the one-argument constructor, so no loading dialog is shown or hidden.
     */
    private boolean isShowDialog;

    /**
     * 不用弹框的构造方法
     */
    public BaseObserver(BaseView view) {
        this.view = view;
    }

    /**
     * @param isShowDialog 是否需要弹框
     */
    public BaseObserver(BaseView view, boolean isShowDialog) {
        this.view = view;
        this.isShowDialog = isShowDialog;
    }

    /**
     * onSuccess方法
     *
     * @param t 返回数据实体
     */
    public abstract void onSuccess(T t);

    @Override
    public void onStart() {
        // onStart runs when the observer is subscribed, before any item arrives.
        if (view != null && isShowDialog) {
            view.showLoading();
        }
    }

    @Override
    public void onComplete() {
        if (view != null && isShowDialog) {
            view.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {

        if (!TextUtils.isEmpty(e.getMessage())) {
            Log.e("onError", e.getMessage());
        }

        // The dialog is hidden here too, because onComplete is not called after an error.
        if (view != null && isShowDialog) {
            view.hideLoading();
        }
        BaseException baseException;
        // A BaseException keeps its own code and message; the view receives both through
        // onErrorCode, and onError(String) is still called below.
        if (e instanceof BaseException) {
            baseException = (BaseException) e;
            if (view != null) {
                view.onErrorCode(new BaseBean(baseException.getErrorCode(), baseException.getErrorMsg()));
            }
        } else if (e instanceof HttpException) {
            // Other failures are wrapped with a category prefix; for example, a ConnectException
            // with message refused gives Connection error: refused. The checks run in order, so
            // the first matching type decides the label.
            baseException = new BaseException("Network problem: " + e.getMessage(), e);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            baseException = new BaseException("Connection error: " + e.getMessage(), e);
        } else if (e instanceof InterruptedIOException) {
            // InterruptedIOException also covers socket timeouts, hence the timeout label.
            baseException = new BaseException("Connection timeout: " + e.getMessage(), e);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            baseException = new BaseException("Failed to parse data: " + e.getMessage(), e);
        } else {
            baseException = new BaseException("unknown error: " + e.getMessage(), e);
        }
        onError(baseException.getErrorMsg());
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public abstract void onError(String errorMsg);

}

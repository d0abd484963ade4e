/*
 * Adapts an Rx observer to two callbacks: each emitted value goes to onDownLoadSuccess and an
 * error goes to onDownLoadFail, while completion is ignored.
 */
package com.ixtalia.android.app.util;

import io.reactivex.observers.DisposableObserver;

/**
 * Receives a download's result.
 */
public abstract class FileDownLoadObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        onDownLoadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onDownLoadFail(e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onDownLoadSuccess(T t);

    public abstract void onDownLoadFail(Throwable throwable);
}

/*
 * Base for presenters: it holds the view, the API taken from HttpManager, and every subscription
 * it starts, so detachView can cut them all off at once.
 */
package com.ixtalia.android.app.base;

import com.ixtalia.android.app.http.ApiServer;

import http.HttpManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the view and the API; requests run on io and deliver on the main thread.
 */
public class BasePresenter<V extends BaseView> {

    public V baseView;
    public ApiServer apiServer = HttpManager.getInstance().getApi();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    /**
     * Clearing baseView and disposing the subscriptions keeps results from reaching a view that is
     * gone. After dispose, the composite disposes anything added later immediately, so a detached
     * presenter starts no more requests.
     */
    public void detachView() {
        baseView = null;
        compositeDisposable.dispose();
    }

    /**
     * Subscribes right away; the request runs on io and the observer receives results on the main
     * thread.
     */
    public <T> void addDisposable(Observable<T> observable, BaseObserver<T> observer) {
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }
}

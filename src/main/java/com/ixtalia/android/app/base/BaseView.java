/*
 * Callbacks a screen offers observers: error codes and loading display.
 */
package com.ixtalia.android.app.base;

public interface BaseView {

    void onErrorCode(BaseBean errorBean);

    void showLoading();

    void hideLoading();

}

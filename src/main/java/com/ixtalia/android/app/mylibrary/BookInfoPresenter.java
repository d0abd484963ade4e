/*
 * Loads one page of books through apiServer.getFavoriteBooks and passes the response data to the
 * FavoriteView it was built with, via showBooks. The request is registered with addDisposable. The
 * success branch does nothing unless the view, the response and its data are all non-null. On
 * failure it hides the view's loading state when a view exists, and it always shows the error
 * message as a toast.
 */
package com.ixtalia.android.app.mylibrary;

import com.ixtalia.android.app.base.BaseBean;
import com.ixtalia.android.app.base.BaseObserver;
import com.ixtalia.android.app.base.BasePresenter;
import com.ixtalia.android.app.http.data.BookInfoBean;

import toast.ToastUtil;

public class BookInfoPresenter extends BasePresenter<FavoriteContract.FavoriteView> {

    public BookInfoPresenter(FavoriteContract.FavoriteView baseView) {
        super(baseView);
    }

    public void loadBookInfo(int pageIndex, int pageSize) {
        addDisposable(apiServer.getFavoriteBooks(pageIndex, pageSize), new BaseObserver<BaseBean<BookInfoBean>>(baseView) {
            @Override
            public void onSuccess(BaseBean<BookInfoBean> bookInfoBean) {
                if (baseView != null && bookInfoBean != null && bookInfoBean.data != null) {
                    baseView.showBooks(bookInfoBean.data);
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.hideLoading();
                }
                ToastUtil.show(msg);
            }
        });
    }
}

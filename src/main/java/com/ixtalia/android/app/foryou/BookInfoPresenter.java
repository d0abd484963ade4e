/*
 * Fetches one page of book info through apiServer and hands the bean to the view. On error it
 * hides the view's loading indicator and shows the error code as a toast. The request and its
 * observer are registered together through addDisposable from BasePresenter.
 */
package com.ixtalia.android.app.foryou;

import com.ixtalia.android.app.base.BaseBean;
import com.ixtalia.android.app.base.BaseObserver;
import com.ixtalia.android.app.base.BasePresenter;
import com.ixtalia.android.app.http.data.BookInfoBean;

import toast.ToastUtil;

public class BookInfoPresenter extends BasePresenter<BookInfoContract.BookInfoView> {

    public BookInfoPresenter(BookInfoContract.BookInfoView baseView) {
        super(baseView);
    }

    /**
     * Requests one page of book info; the category id sent is always an empty string here.
     */
    public void loadBookInfo(int pageIndex, int pageSize) {
        addDisposable(apiServer.getHottestBooks("", pageIndex, pageSize), new BaseObserver<BaseBean<BookInfoBean>>(baseView) {
            @Override
            public void onSuccess(BaseBean<BookInfoBean> bean) {
                // The view may already be detached, or the response may carry no data; in either
                // case nothing is shown.
                if (BookInfoPresenter.this.baseView != null && bean != null && bean.data != null) {
                    BookInfoPresenter.this.baseView.showBookInfo(bean.data);
                }
            }

            @Override
            public void onError(String code) {
                // Loading is hidden only on this error path; on success the view must clear its
                // own loading state.
                if (BookInfoPresenter.this.baseView != null) {
                    BookInfoPresenter.this.baseView.hideLoading();
                }
                ToastUtil.show(code);
            }
        });
    }
}

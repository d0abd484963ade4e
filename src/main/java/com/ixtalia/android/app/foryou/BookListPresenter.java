/*
 * Fetches one page of the book list through apiServer and passes the bean to the view's
 * showBookList. Failures hide the view's loading indicator and toast the error code. The observer
 * is registered through addDisposable from BasePresenter together with the request.
 */
package com.ixtalia.android.app.foryou;

import com.ixtalia.android.app.base.BaseBean;
import com.ixtalia.android.app.base.BaseObserver;
import com.ixtalia.android.app.base.BasePresenter;
import com.ixtalia.android.app.http.data.BookInfoBean;

import toast.ToastUtil;

public class BookListPresenter extends BasePresenter<BookListContract.BookListView> {

    public BookListPresenter(BookListContract.BookListView baseView) {
        super(baseView);
    }

    /**
     * Requests one page of the book list; the category id sent is always an empty string here.
     */
    public void loadBookList(int pageIndex, int pageSize) {
        addDisposable(apiServer.getLatestBooks("", pageIndex, pageSize), new BaseObserver<BaseBean<BookInfoBean>>(baseView) {
            @Override
            public void onSuccess(BaseBean<BookInfoBean> bean) {
                // Skips the callback when the view is gone, the response is null or its data is
                // null, so showBookList never receives null.
                if (BookListPresenter.this.baseView != null && bean != null && bean.data != null) {
                    BookListPresenter.this.baseView.showBookList(bean.data);
                }
            }

            @Override
            public void onError(String code) {
                // Only this error path clears loading; a successful response leaves that to the
                // view.
                if (BookListPresenter.this.baseView != null) {
                    BookListPresenter.this.baseView.hideLoading();
                }
                ToastUtil.show(code);
            }
        });
    }
}

/*
 * Loads the books recommended for a given book id and passes the reply's list to the view. On
 * failure it shows the error message as a toast.
 */
package com.ixtalia.android.app.foryou.bookdetail;

import com.ixtalia.android.app.base.BaseBean;
import com.ixtalia.android.app.base.BaseObserver;
import com.ixtalia.android.app.base.BasePresenter;
import com.ixtalia.android.app.http.data.BookRecommendBean;

import java.util.List;

import toast.ToastUtil;

public class BookRecommendPresenter extends BasePresenter<BookRecommendContract.BookRecommendView> {

    public BookRecommendPresenter(BookRecommendContract.BookRecommendView baseView) {
        super(baseView);
    }

    public void loadRecommends(String bookId) {
        addDisposable(apiServer.getBookRecommends(bookId), new BaseObserver<BaseBean<List<BookRecommendBean>>>(baseView) {
            @Override
            public void onSuccess(BaseBean<List<BookRecommendBean>> bean) {
                // Only the view and the reply are checked, so a missing list reaches
                // showRecommends as null.
                if (BookRecommendPresenter.this.baseView != null && bean != null) {
                    BookRecommendPresenter.this.baseView.showRecommends(bean.data);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }
}

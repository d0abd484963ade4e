/*
 * Fetches one page of a book's comments and hands the reply's data to the view. On failure it
 * shows the error message as a toast.
 */
package com.ixtalia.android.app.foryou.bookdetail;

import com.ixtalia.android.app.base.BaseBean;
import com.ixtalia.android.app.base.BaseObserver;
import com.ixtalia.android.app.base.BasePresenter;
import com.ixtalia.android.app.http.data.BookCommentBean;

import toast.ToastUtil;

public class BookCommentPresenter extends BasePresenter<BookCommentContract.BookCommentView> {

    public BookCommentPresenter(BookCommentContract.BookCommentView baseView) {
        super(baseView);
    }

    /**
     * bookId, pageIndex and pageSize are passed to the request unchanged.
     */
    public void loadComments(String bookId, int pageIndex, int pageSize) {
        // The request and an observer built on baseView are passed together to addDisposable.
        addDisposable(apiServer.getBookComments(bookId, pageIndex, pageSize), new BaseObserver<BaseBean<BookCommentBean>>(baseView) {
            @Override
            public void onSuccess(BaseBean<BookCommentBean> bean) {
                // The view may be gone by the time the reply arrives, so both the view and the
                // reply are checked. bean.data may still be null and is passed on as is.
                if (BookCommentPresenter.this.baseView != null && bean != null) {
                    BookCommentPresenter.this.baseView.showComments(bean.data);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }
}

/*
 * Holds two server calls, both registered through addDisposable, with results delivered to a
 * BookInfoView. syncBookshelf uploads the ids of locally stored play records. loadBookInfo fetches
 * one page of bookshelf books and passes its data to showBookInfo. Errors from either call are
 * only shown as a toast.
 */
package com.ixtalia.android.app.mylibrary;

import com.ixtalia.android.app.base.BaseBean;
import com.ixtalia.android.app.base.BaseObserver;
import com.ixtalia.android.app.base.BasePresenter;
import com.ixtalia.android.app.http.data.BookInfoBean;
import com.ixtalia.android.app.http.data.SyncBookSelfRequestBean;

import app.playrecord.PlayRecord;
import repository.BookRepository;
import toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BookshelfPresenter extends BasePresenter<BookInfoContract.BookInfoView> {

    public BookshelfPresenter(BookInfoContract.BookInfoView baseView) {
        super(baseView);
    }

    /**
     * Builds the request from BookRepository.getPlayRecords in list order, one id per record, so
     * an empty record list sends an empty id list; the response is ignored.
     */
    public void syncBookshelf() {
        List<PlayRecord> playRecords = BookRepository.getPlayRecords();
        List<String> books = new ArrayList<>();
        for (PlayRecord pr : playRecords) {
            books.add(pr.getBookId());
        }
        SyncBookSelfRequestBean requestBean = new SyncBookSelfRequestBean();
        requestBean.setBookIds(books);
        addDisposable(apiServer.syncBookSelf(requestBean), new BaseObserver<BaseBean<BookInfoBean>>(baseView) {
            @Override
            public void onSuccess(BaseBean<BookInfoBean> bookInfoBean) {
                // Nothing to do once the bookshelf has been synced.
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
            }
        });
    }

    public void loadBookInfo(int pageIndex, int pageSize) {
        addDisposable(apiServer.getBookshelfBooks(pageIndex, pageSize), new BaseObserver<BaseBean<BookInfoBean>>(baseView) {
            @Override
            public void onSuccess(BaseBean<BookInfoBean> bookInfoBean) {
                // The view may be null and the response or its data may be missing; in any of
                // those cases nothing is shown.
                if (baseView != null && bookInfoBean != null && bookInfoBean.data != null) {
                    baseView.showBookInfo(bookInfoBean.data);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
            }
        });
    }
}

/*
 * Requests one page of a category's hottest books and passes the result to the view. loadBooks
 * forwards the category id, page and page size to apiServer and registers the call through
 * addDisposable. A reply that has data goes to onBooksLoaded. On error the view only hides its
 * loading state and the message is shown as a toast. In that case the view's page counter stays
 * put, so the next load-more asks for the same page again.
 */
package com.ixtalia.android.app.foryou.categorieslabel;

import com.ixtalia.android.app.base.BaseBean;
import com.ixtalia.android.app.base.BaseObserver;
import com.ixtalia.android.app.base.BasePresenter;
import com.ixtalia.android.app.http.data.BookInfoBean;

import toast.ToastUtil;

public class CategoriesLabelHottestPresenter extends BasePresenter<CategoriesLabelHottestContract.View2> {
    public CategoriesLabelHottestPresenter(CategoriesLabelHottestContract.View2 baseView) {

        super(baseView);
    }

    public void loadBooks(String categoryId, int page, int pageSize) {
        // page and pageSize are sent exactly as the fragment passes them. Page numbers start at 1.
        addDisposable(apiServer.getCategoryHottestBooks(categoryId, page, pageSize),
                new BaseObserver<BaseBean<BookInfoBean>>(baseView) {
                    @Override
                    public void onSuccess(BaseBean<BookInfoBean> bean) {
                        CategoriesLabelHottestContract.View2 view = CategoriesLabelHottestPresenter.this.baseView;
                        // The view is read when the reply arrives. If the view is gone, or the
                        // reply or its data is null, the reply is dropped and the fragment's
                        // spinner is not stopped here.
                        if (view == null || bean == null || bean.data == null) return;
                        view.onBooksLoaded(bean.data);
                    }
                    @Override
                    public void onError(String msg) {
                        CategoriesLabelHottestContract.View2 view = CategoriesLabelHottestPresenter.this.baseView;
                        // The toast is shown even when the view is already gone.
                        if (view != null) view.hideLoading();
                        ToastUtil.show(msg);
                    }
                });
    }
}

/*
 * Declares the view callback through which BookRecommendPresenter delivers the list of books
 * recommended for a book.
 */
package com.ixtalia.android.app.foryou.bookdetail;

import com.ixtalia.android.app.base.BaseView;
import com.ixtalia.android.app.http.data.BookRecommendBean;

import java.util.List;

public interface BookRecommendContract {


    interface BookRecommendView extends BaseView {
        void showRecommends(List<BookRecommendBean> bean);
    }
}

/*
 * Declares the single callback through which the hottest-books presenter hands one loaded page of
 * books to its screen.
 */
package com.ixtalia.android.app.foryou.categorieslabel;

import com.ixtalia.android.app.base.BaseView;
import com.ixtalia.android.app.http.data.BookInfoBean;

public interface CategoriesLabelHottestContract {

    public interface View2 extends BaseView {
        void onBooksLoaded(BookInfoBean bean);
    }
}

/*
 * Declares the view callback that receives one page of the book list as a BookInfoBean.
 */
package com.ixtalia.android.app.foryou;

import com.ixtalia.android.app.base.BaseView;
import com.ixtalia.android.app.http.data.BookInfoBean;

public interface BookListContract {

    interface BookListView extends BaseView {
        void showBookList(BookInfoBean bean);
    }
}

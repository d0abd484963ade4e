/*
 * Declares the view callback through which a presenter hands over one fetched page of books.
 */
package com.ixtalia.android.app.mylibrary;

import com.ixtalia.android.app.base.BaseView;
import com.ixtalia.android.app.http.data.BookInfoBean;

public interface FavoriteContract {
    interface FavoriteView extends BaseView {
        void showBooks(BookInfoBean bean);
    }

}

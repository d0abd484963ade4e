/*
 * Declares the view contract a screen implements to receive and display one BookInfoBean.
 */
package com.ixtalia.android.app.mylibrary;

import com.ixtalia.android.app.base.BaseView;
import com.ixtalia.android.app.http.data.BookInfoBean;

public interface BookInfoContract {
    interface BookInfoView extends BaseView {

        void showBookInfo(BookInfoBean bookInfoBean);
    }
}

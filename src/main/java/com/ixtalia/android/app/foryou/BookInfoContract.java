/*
 * Declares the view callback that receives one page of book info as a BookInfoBean.
 */
package com.ixtalia.android.app.foryou;

import com.ixtalia.android.app.base.BaseView;
import com.ixtalia.android.app.http.data.BookInfoBean;

public interface BookInfoContract {

    interface BookInfoView extends BaseView {
        void showBookInfo(BookInfoBean bean);
    }
}

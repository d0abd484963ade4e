/*
 * Declares the view callback through which the comment presenter hands a loaded comments bean to
 * the screen.
 */
package com.ixtalia.android.app.foryou.bookdetail;

import com.ixtalia.android.app.base.BaseView;
import com.ixtalia.android.app.http.data.BookCommentBean;

public interface BookCommentContract {


    interface BookCommentView extends BaseView {
        void showComments(BookCommentBean bean);
    }
}

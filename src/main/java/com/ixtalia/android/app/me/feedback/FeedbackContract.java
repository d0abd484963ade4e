/*
 * Feedback view contract, adding no callbacks beyond those of BaseView.
 */
package com.ixtalia.android.app.me.feedback;

import com.ixtalia.android.app.base.BaseView;

public interface FeedbackContract {
    interface FeedbackView extends BaseView {

    }
}

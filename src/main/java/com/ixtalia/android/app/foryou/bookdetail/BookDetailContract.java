/*
 * Declares the callbacks BookDetailPresenter uses to send the book detail screen its book details,
 * favorite state, member info, pay products, an order id and share info. It also declares a signal
 * sent after a favorite sync.
 */
package com.ixtalia.android.app.foryou.bookdetail;

import com.ixtalia.android.app.base.BaseView;
import com.ixtalia.android.app.http.data.BookDetailBean;
import com.ixtalia.android.app.http.data.BookShareResponseBean;
import com.ixtalia.android.app.http.data.MemBerInfoBean;
import com.ixtalia.android.app.http.data.OrderIdBean;
import com.ixtalia.android.app.http.data.PayProductBean;

import java.util.List;

public interface BookDetailContract {

    interface BookDetailView extends BaseView {

        void showBookDetail(BookDetailBean bookDetailBean);

        void showFavoriteState(boolean isFavorite);

        /**
         * BookDetailPresenter passes its fromStart argument on unchanged.
         */
        void showMemberInfo(MemBerInfoBean bean, boolean fromStart);

        void showPayProducts(List<PayProductBean> data);

        void showOrderId(OrderIdBean bean);

        void showShareInfo(BookShareResponseBean data);

        /**
         * Called when the favorite sync reply arrives. It carries no data of its own.
         */
        void onSyncSuccess();

    }
}

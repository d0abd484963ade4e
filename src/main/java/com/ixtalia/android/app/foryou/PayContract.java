/*
 * Declares the payment screen's view callbacks: a list of pay products, member info,
 * recommendations with categories, and the id of a newly created order, all fed by PayPresenter.
 */
package com.ixtalia.android.app.foryou;

import com.ixtalia.android.app.base.BaseView;
import com.ixtalia.android.app.http.data.MemBerInfoBean;
import com.ixtalia.android.app.http.data.OrderIdBean;
import com.ixtalia.android.app.http.data.PayProductBean;
import com.ixtalia.android.app.http.data.RecommendAndCategoryBean;

import java.util.List;

public interface PayContract {

    interface PayView extends BaseView {
        void showPayProducts(List<PayProductBean> bean);

        void showMemberInfo(MemBerInfoBean bean);

        void showRecommend(RecommendAndCategoryBean bean);

        void showOrderId(OrderIdBean bean);

    }
}

/*
 * Declares the view side of the account screen: the three callbacks a presenter uses to hand over
 * the product list, a created order id and member details.
 */
package com.ixtalia.android.app.me;

import com.ixtalia.android.app.base.BaseView;
import com.ixtalia.android.app.http.data.MemBerInfoBean;
import com.ixtalia.android.app.http.data.OrderIdBean;
import com.ixtalia.android.app.http.data.PayProductBean;

import java.util.List;

public interface MeContract {
    interface MeView extends BaseView {
        void showProductList(List<PayProductBean> productBeans);

        void showOrderId(OrderIdBean orderIdBean);

        void showMemberInfo(MemBerInfoBean memBerInfoBean);
    }
}

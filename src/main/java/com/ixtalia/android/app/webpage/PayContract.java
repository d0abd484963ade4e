/*
 * Declares the callbacks a payment screen's view implements, so a presenter can hand it the
 * product list, a created order's id and the member info.
 */
package com.ixtalia.android.app.webpage;

import com.ixtalia.android.app.base.BaseView;
import com.ixtalia.android.app.http.data.MemBerInfoBean;
import com.ixtalia.android.app.http.data.OrderIdBean;
import com.ixtalia.android.app.http.data.PayProductBean;

import java.util.List;

public interface PayContract {
    interface PayView extends BaseView {
        void showPayProducts(List<PayProductBean> products);
        void showOrderId(OrderIdBean orderId);
        void showMemberInfo(MemBerInfoBean bean);
    }
}

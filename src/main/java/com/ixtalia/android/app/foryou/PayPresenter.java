/*
 * Runs the payment screen's four server calls through apiServer and passes each result to the
 * matching PayView method. loadMemberInfo also stores the member status in the UserManager
 * singleton. createOrder builds its request from a product SKU snapshot id and the analytics
 * distinct id. Error handling differs per call: each one toasts the message, but only the
 * recommend call hides the view's loading, and only createOrder dismisses loading through
 * LoadingUtil.
 */
package com.ixtalia.android.app.foryou;

import com.ixtalia.android.app.base.BaseBean;
import com.ixtalia.android.app.base.BaseObserver;
import com.ixtalia.android.app.base.BasePresenter;
import com.ixtalia.android.app.http.data.MemBerInfoBean;
import com.ixtalia.android.app.http.data.OrderIdBean;
import com.ixtalia.android.app.http.data.PayProductBean;
import com.ixtalia.android.app.http.data.RecommendAndCategoryBean;
import com.ixtalia.android.app.util.LoadingUtil;
import com.ixtalia.android.app.webpage.data.CreateOrderRequestBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.List;

import toast.ToastUtil;
import user.session.UserManager;

public class PayPresenter extends BasePresenter<PayContract.PayView> {

    public PayPresenter(PayContract.PayView baseView) {
        super(baseView);
    }

    public void loadPayProducts() {
        addDisposable(apiServer.getPayProducts(), new BaseObserver<BaseBean<List<PayProductBean>>>(baseView) {
            @Override
            public void onSuccess(BaseBean<List<PayProductBean>> bean) {
                // Unlike the member and recommend loads, a null data field is still passed on, so
                // showPayProducts must accept null.
                if (PayPresenter.this.baseView != null && bean != null) {
                    PayPresenter.this.baseView.showPayProducts(bean.data);
                }
            }

            @Override
            public void onError(String code) {
                ToastUtil.show(code);
            }
        });
    }

    public void loadMemberInfo() {
        addDisposable(apiServer.getMemberInfo(), new BaseObserver<BaseBean<MemBerInfoBean>>(baseView) {
            @Override
            public void onSuccess(BaseBean<MemBerInfoBean> bean) {
                if (PayPresenter.this.baseView != null && bean != null && bean.data != null) {
                    PayPresenter.this.baseView.showMemberInfo(bean.data);
                    // Member status is stored only when the view is attached and data is present;
                    // with a detached view the status is not updated either.
                    UserManager.getInstance().updateMemberStatus(bean.data.getStatus());
                }
            }

            @Override
            public void onError(String s) {
                ToastUtil.show(s);
            }
        });
    }

    public void loadRecommendAndCategory() {
        addDisposable(apiServer.getRecommendAndCategory(), new BaseObserver<BaseBean<RecommendAndCategoryBean>>(baseView) {
            @Override
            public void onSuccess(BaseBean<RecommendAndCategoryBean> bean) {
                if (PayPresenter.this.baseView != null && bean != null && bean.data != null) {
                    PayPresenter.this.baseView.showRecommend(bean.data);
                }
            }

            @Override
            public void onError(String code) {
                if (PayPresenter.this.baseView != null) {
                    PayPresenter.this.baseView.hideLoading();
                }
                ToastUtil.show(code);
            }
        });
    }

    public void createOrder(long productSkuSnapshotId) {
        CreateOrderRequestBean requestBean = new CreateOrderRequestBean();
        requestBean.setProductSkuSnapshotId(productSkuSnapshotId);
        // The device id is the Sensors analytics distinct id, so the order carries the same
        // identity that analytics events use.
        requestBean.setDeviceId(SensorsDataAPI.sharedInstance().getDistinctId());
        addDisposable(apiServer.createOrder(requestBean), new BaseObserver<BaseBean<OrderIdBean>>(baseView) {
            @Override
            public void onSuccess(BaseBean<OrderIdBean> bean) {
                // As with pay products, showOrderId may receive null data.
                if (PayPresenter.this.baseView != null && bean != null) {
                    PayPresenter.this.baseView.showOrderId(bean.data);
                }
            }

            @Override
            public void onError(String s) {
                LoadingUtil.dismissLoading();
                ToastUtil.show(s);
            }
        });
    }
}

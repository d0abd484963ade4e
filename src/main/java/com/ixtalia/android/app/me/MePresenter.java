/*
 * Runs the account screen's server calls and routes each result to the MeView, the cached member
 * status or the session. Every request is registered with addDisposable so the base presenter
 * tracks its subscription. Each observer checks that the view is still set and the response is
 * non-null before acting, and failures are shown as a toast.
 */
package com.ixtalia.android.app.me;

import com.ixtalia.android.app.base.BaseBean;
import com.ixtalia.android.app.base.BaseObserver;
import com.ixtalia.android.app.base.BasePresenter;
import com.ixtalia.android.app.http.data.LogoutRequestBean;
import com.ixtalia.android.app.http.data.MemBerInfoBean;
import com.ixtalia.android.app.http.data.OrderIdBean;
import com.ixtalia.android.app.http.data.PayProductBean;
import com.ixtalia.android.app.util.LoadingUtil;
import com.ixtalia.android.app.webpage.data.CreateOrderRequestBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import toast.ToastUtil;
import user.session.UserManager;

import java.util.List;

public class MePresenter extends BasePresenter<MeContract.MeView> {

    public MePresenter(MeContract.MeView meView) {
        super(meView);
    }

    public void loadProducts() {
        addDisposable(apiServer.getPayProducts(), new BaseObserver<BaseBean<List<PayProductBean>>>(baseView, true) {
            @Override
            public void onSuccess(BaseBean<List<PayProductBean>> productBeans) {
                // The list is passed on even if its data field is null, because only the wrapper
                // itself is checked.
                if (MePresenter.this.baseView != null && productBeans != null) {
                    MePresenter.this.baseView.showProductList(productBeans.data);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
            }
        });
    }

    public void createOrder(long skuSnapshotId){
        CreateOrderRequestBean createOrderRequestBean = new CreateOrderRequestBean();
        createOrderRequestBean.setProductSkuSnapshotId(skuSnapshotId);
        // The device id sent with the order is the analytics SDK's distinct id, the same value
        // that SDK uses for this device.
        createOrderRequestBean.setDeviceId(SensorsDataAPI.sharedInstance().getDistinctId());
        addDisposable(apiServer.createOrder(createOrderRequestBean), new BaseObserver<BaseBean<OrderIdBean>>(baseView) {
            @Override
            public void onSuccess(BaseBean<OrderIdBean> bean) {
                if (MePresenter.this.baseView != null && bean != null){
                    MePresenter.this.baseView.showOrderId(bean.data);
                }
            }

            @Override
            public void onError(String msg) {
                // Only the failure path dismisses the loading indicator here. On success, nothing
                // in this class dismisses it before showOrderId is called.
                LoadingUtil.dismissLoading();
                ToastUtil.show(msg);
            }
        });
    }

    public void loadMemberInfo() {
        addDisposable(apiServer.getMemberInfo(), new BaseObserver<BaseBean<MemBerInfoBean>>(baseView) {
            @Override
            public void onSuccess(BaseBean<MemBerInfoBean> memBerInfoBeanBaseBean) {
                // Unlike the other calls, data is also checked, because getStatus is read from it
                // below.
                if (MePresenter.this.baseView != null && memBerInfoBeanBaseBean != null && memBerInfoBeanBaseBean.data != null) {
                    MePresenter.this.baseView.showMemberInfo(memBerInfoBeanBaseBean.data);

                    // Runs after the view update, so the cached member status changes only when a
                    // full member record arrives.
                    UserManager.getInstance().updateMemberStatus(memBerInfoBeanBaseBean.data.getStatus());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
            }
        });
    }

    public void logout() {
        LogoutRequestBean bean = new LogoutRequestBean();
        // The stored refresh token is sent with the request. The local session is cleared only
        // once the server answers.
        bean.setRefreshToken(UserManager.getInstance().getRefreshToken());
        addDisposable(apiServer.logout(bean), new BaseObserver<BaseBean>(baseView, true) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (MePresenter.this.baseView != null && baseBean != null) {
                    // A failed request leaves the user signed in locally and only shows the error
                    // message.
                    UserManager.getInstance().logout();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
            }
        });
    }
}

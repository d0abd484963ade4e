/*
 * Fetches payment products and member info from the API server, creates orders, and forwards each
 * successful result to the attached PayView. Each request is registered through addDisposable with
 * a BaseObserver built on the same view. A success reaches the view only when the view and the
 * response are non-null. A failure shows a toast with the error message. createOrder builds its
 * request body from the chosen SKU snapshot id and the analytics distinct id.
 */
package com.ixtalia.android.app.webpage;

import com.ixtalia.android.app.base.BaseBean;
import com.ixtalia.android.app.base.BaseObserver;
import com.ixtalia.android.app.base.BasePresenter;
import com.ixtalia.android.app.http.data.MemBerInfoBean;
import com.ixtalia.android.app.http.data.OrderIdBean;
import com.ixtalia.android.app.http.data.PayProductBean;
import com.ixtalia.android.app.util.LoadingUtil;
import com.ixtalia.android.app.webpage.data.CreateOrderRequestBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import toast.ToastUtil;
import user.session.UserManager;

import java.util.List;

public class PayPresenter extends BasePresenter<PayContract.PayView> {
    public PayPresenter(PayContract.PayView view) {
        super(view);
    }

    public void loadProducts(){
        addDisposable(apiServer.getPayProducts(),new BaseObserver<BaseBean<List<PayProductBean>>>(baseView,true) {
            @Override
            public void onSuccess(BaseBean<List<PayProductBean>> bean) {
                // Only the view and the wrapper are checked, so a null bean.data is still passed
                // to showPayProducts.
                if (PayPresenter.this.baseView != null &&bean!=null) {
                    PayPresenter.this.baseView.showPayProducts(bean.data);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }

    public void loadMemberInfo(){
        addDisposable(apiServer.getMemberInfo(),new BaseObserver<BaseBean<MemBerInfoBean>>(baseView) {

            @Override
            public void onSuccess(BaseBean<MemBerInfoBean> bean) {
                // bean.data must also be non-null here, and the member status in UserManager is
                // updated only in that case, right after the view shows it.
                if (PayPresenter.this.baseView != null &&bean!=null && bean.data!=null) {
                    PayPresenter.this.baseView.showMemberInfo(bean.data);
                    UserManager.getInstance().updateMemberStatus(bean.data.getStatus());
                }
            }

            @Override
            public void onError(String msg) {
                // A failed member lookup hides the loading state through the view before showing
                // the toast.
                if (PayPresenter.this.baseView != null) {
                    PayPresenter.this.baseView.hideLoading();
                }
                ToastUtil.showToast(msg);
            }
        });
    }

    public void createOrder(long productSkuSnapshotId){
        CreateOrderRequestBean createOrderRequestBean = new CreateOrderRequestBean();
        createOrderRequestBean.setProductSkuSnapshotId(productSkuSnapshotId);
        // The device id is the Sensors analytics distinct id, not a hardware identifier.
        createOrderRequestBean.setDeviceId(SensorsDataAPI.sharedInstance().getDistinctId());
        addDisposable(apiServer.createOrder(createOrderRequestBean),new BaseObserver<BaseBean<OrderIdBean>>(baseView) {
            @Override
            public void onSuccess(BaseBean<OrderIdBean> bean) {
                if (PayPresenter.this.baseView != null &&bean!=null) {
                    PayPresenter.this.baseView.showOrderId(bean.data);
                }
            }

            @Override
            public void onError(String msg) {
                // An order failure dismisses loading through LoadingUtil rather than through the
                // view, then shows the toast.
                LoadingUtil.dismissLoading();
                ToastUtil.showToast(msg);
            }
        });
    }

}

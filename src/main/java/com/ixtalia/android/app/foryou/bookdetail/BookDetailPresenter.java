/*
 * Issues the network requests for the book detail screen: share info, order creation, favorite
 * sync, share sync, member info, book detail, favorite check and pay products. Each reply is
 * routed to the matching BookDetailView callback. Each method builds its request and passes it to
 * addDisposable with a BaseObserver built on baseView. On success, the observer checks that the
 * view and the reply are still present before calling the view. Every error ends in a toast, and
 * some handlers first dismiss the LoadingUtil indicator or call hideLoading. Only loadMemberInfo
 * touches state outside the view, by updating the member status held in UserManager.
 */
package com.ixtalia.android.app.foryou.bookdetail;

import com.ixtalia.android.app.base.BaseBean;
import com.ixtalia.android.app.base.BaseObserver;
import com.ixtalia.android.app.base.BasePresenter;
import com.ixtalia.android.app.http.data.BookDetailBean;
import com.ixtalia.android.app.http.data.BookShareRequestBean;
import com.ixtalia.android.app.http.data.BookShareResponseBean;
import com.ixtalia.android.app.http.data.FavoriteSyncBean;
import com.ixtalia.android.app.http.data.MemBerInfoBean;
import com.ixtalia.android.app.http.data.OrderIdBean;
import com.ixtalia.android.app.http.data.PayProductBean;
import com.ixtalia.android.app.http.data.ShareSyncRequestBean;
import com.ixtalia.android.app.util.LoadingUtil;
import com.ixtalia.android.app.webpage.data.CreateOrderRequestBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.List;

import toast.ToastUtil;
import user.session.UserManager;

public class BookDetailPresenter extends BasePresenter<BookDetailContract.BookDetailView> {

    /**
     * Requests share info for the given book id. The reply's data, which may be null, goes to
     * showShareInfo.
     */
    public void share(String id) {
        BookShareRequestBean bean = new BookShareRequestBean();
        bean.setBookId(id);
        // BaseObserver receives an extra true here, as in syncFavorite and loadPayProducts. The
        // other requests use the one-argument form.
        addDisposable(apiServer.getShareInfo(bean), new BaseObserver<BaseBean<BookShareResponseBean>>(baseView, true) {
            @Override
            public void onSuccess(BaseBean<BookShareResponseBean> bean) {
                if (BookDetailPresenter.this.baseView != null && bean != null) {
                    BookDetailPresenter.this.baseView.showShareInfo(bean.data);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * Creates an order for a product SKU snapshot id and sends the Sensors Data distinct id as the
     * device id. The reply's order id goes to showOrderId.
     */
    public void createOrder(long productSkuSnapshotId) {
        CreateOrderRequestBean bean = new CreateOrderRequestBean();
        bean.setProductSkuSnapshotId(productSkuSnapshotId);
        bean.setDeviceId(SensorsDataAPI.sharedInstance().getDistinctId());
        addDisposable(apiServer.createOrder(bean), new BaseObserver<BaseBean<OrderIdBean>>(baseView) {
            @Override
            public void onError(String msg) {
                // The LoadingUtil indicator is dismissed before the toast, so any indicator shown
                // through it is not left up after a failed order.
                LoadingUtil.dismissLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(BaseBean<OrderIdBean> bean) {
                if (BookDetailPresenter.this.baseView != null && bean != null) {
                    BookDetailPresenter.this.baseView.showOrderId(bean.data);
                }
            }
        });
    }

    public BookDetailPresenter(BookDetailContract.BookDetailView baseView) {
        super(baseView);
    }

    /**
     * Sends a favorite sync for the book. The reply is an untyped BaseBean, so a success only
     * triggers onSyncSuccess.
     */
    public void syncFavorite(String bookId) {
        FavoriteSyncBean bean = new FavoriteSyncBean();
        bean.setBookId(bookId);
        addDisposable(apiServer.syncFavorite(bean), new BaseObserver<BaseBean>(baseView, true) {

            @Override
            public void onError(String msg) {
                LoadingUtil.dismissLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(BaseBean bean) {
                if (BookDetailPresenter.this.baseView != null && bean != null) {
                    BookDetailPresenter.this.baseView.onSyncSuccess();
                }
            }
        });
    }

    /**
     * Reports a share result for the book. status and code are sent as given, and this method
     * always sets the platform to 1.
     */
    public void syncShare(String bookId, int status, String code) {
        ShareSyncRequestBean bean = new ShareSyncRequestBean();
        bean.setBookId(bookId);
        bean.setStatus(status);
        bean.setPlatform(1);
        bean.setCode(code);
        // The success reply is ignored, so only failures reach the user, as a toast.
        addDisposable(apiServer.syncShare(bean), new BaseObserver<BaseBean<Boolean>>(baseView) {
            @Override
            public void onSuccess(BaseBean<Boolean> bean) {
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }


    /**
     * fromStart is handed to showMemberInfo unchanged.
     */
    public void loadMemberInfo(boolean fromStart) {
        addDisposable(apiServer.getMemberInfo(), new BaseObserver<BaseBean<MemBerInfoBean>>(baseView) {
            @Override
            public void onError(String msg) {
                // hideLoading is only called while the view is still attached. The toast is shown
                // either way.
                if (BookDetailPresenter.this.baseView != null) {
                    BookDetailPresenter.this.baseView.hideLoading();
                }
                ToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(BaseBean<MemBerInfoBean> bean) {
                // Unlike most handlers, this one also requires bean.data, because getStatus is
                // read from it. The view is updated first, then the status is copied into
                // UserManager.
                if (BookDetailPresenter.this.baseView != null && bean != null && bean.data != null) {
                    BookDetailPresenter.this.baseView.showMemberInfo(bean.data, fromStart);
                    //同步membership状态
                    UserManager.getInstance().updateMemberStatus(bean.data.getStatus());
                }
            }
        });
    }

    /**
     * Loads the book detail for the id. On error, the view's loading state is hidden before the
     * toast.
     */
    public void loadBookDetail(String bookId) {
        addDisposable(apiServer.getBookDetail(bookId), new BaseObserver<BaseBean<BookDetailBean>>(baseView) {
            @Override
            public void onError(String msg) {
                if (BookDetailPresenter.this.baseView != null) {
                    BookDetailPresenter.this.baseView.hideLoading();
                }
                ToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(BaseBean<BookDetailBean> bean) {
                if (BookDetailPresenter.this.baseView != null && bean != null) {
                    BookDetailPresenter.this.baseView.showBookDetail(bean.data);
                }
            }
        });
    }

    /**
     * Asks whether the book is a favorite and passes the unboxed answer to showFavoriteState.
     */
    public void checkFavorite(String bookId) {
        addDisposable(apiServer.isFavorite(bookId), new BaseObserver<BaseBean<Boolean>>(baseView) {
            @Override
            public void onError(String msg) {
                LoadingUtil.dismissLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(BaseBean<Boolean> bean) {
                if (BookDetailPresenter.this.baseView != null && bean != null && bean.data != null) {
                    // A reply without data is skipped, as booleanValue() unboxes it.
                    BookDetailPresenter.this.baseView.showFavoriteState(bean.data.booleanValue());
                }
            }
        });
    }

    /**
     * Loads the pay products. A null list in the reply is handed to showPayProducts unchanged.
     */
    public void loadPayProducts() {
        addDisposable(apiServer.getPayProducts(), new BaseObserver<BaseBean<List<PayProductBean>>>(baseView, true) {
            @Override
            public void onSuccess(BaseBean<List<PayProductBean>> bean) {
                if (BookDetailPresenter.this.baseView != null && bean != null) {
                    BookDetailPresenter.this.baseView.showPayProducts(bean.data);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }
}

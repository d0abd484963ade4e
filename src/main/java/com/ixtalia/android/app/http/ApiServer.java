/*
 * Retrofit interface for the app server. Each method returns an Observable that sends its request
 * only when subscribed, usually through BasePresenter.addDisposable. Paths are relative and
 * resolve against the client's base URL. Most replies are wrapped in BaseBean, with the payload
 * type as its data.
 */
package com.ixtalia.android.app.http;

import com.ixtalia.android.app.base.BaseBean;
import com.ixtalia.android.app.http.data.BookCommentBean;
import com.ixtalia.android.app.http.data.BookDetailBean;
import com.ixtalia.android.app.http.data.BookInfoBean;
import com.ixtalia.android.app.http.data.BookRecommendBean;
import com.ixtalia.android.app.http.data.BookShareRequestBean;
import com.ixtalia.android.app.http.data.BookShareResponseBean;
import com.ixtalia.android.app.http.data.DictResponseBean;
import com.ixtalia.android.app.http.data.FavoriteSyncBean;
import com.ixtalia.android.app.http.data.FeedbackRequestBean;
import com.ixtalia.android.app.http.data.LoginRequestBean;
import com.ixtalia.android.app.http.data.LogoffRequestBean;
import com.ixtalia.android.app.http.data.LogoffResponseBean;
import com.ixtalia.android.app.http.data.LogoutRequestBean;
import com.ixtalia.android.app.http.data.MemBerInfoBean;
import com.ixtalia.android.app.http.data.OrderIdBean;
import com.ixtalia.android.app.http.data.PayProductBean;
import com.ixtalia.android.app.http.data.RecommendAndCategoryBean;
import com.ixtalia.android.app.http.data.ShareSyncRequestBean;
import com.ixtalia.android.app.http.data.SyncBookSelfRequestBean;
import com.ixtalia.android.app.http.data.UserBean;
import com.ixtalia.android.app.webpage.data.CreateOrderRequestBean;
import com.ixtalia.android.app.webpage.data.ReceiptOrderRequest;

import org.json.JSONObject;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The app server's API.
 */
public interface ApiServer {

    /**
     * Paged list of the newest books, filtered by categoryId.
     */
    @GET("api/v1/books/latest")
    Observable<BaseBean<BookInfoBean>> getLatestBooks(@Query("categoryId") String categoryId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("api/v1/books/hottest")
    Observable<BaseBean<BookInfoBean>> getHottestBooks(@Query("categoryId") String categoryId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Same path and parameters as getLatestBooks, so the two send identical requests.
     */
    @GET("api/v1/books/latest")
    Observable<BaseBean<BookInfoBean>> getCategoryLatestBooks(@Query("categoryId") String categoryId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Same path and parameters as getHottestBooks, so the two send identical requests.
     */
    @GET("api/v1/books/hottest")
    Observable<BaseBean<BookInfoBean>> getCategoryHottestBooks(@Query("categoryId") String categoryId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("api/v1/home/recommend")
    Observable<BaseBean<RecommendAndCategoryBean>> getRecommendAndCategory();

    @GET("api/v1/pay/products")
    Observable<BaseBean<List<PayProductBean>>> getPayProducts();

    @GET("api/v1/member/info")
    Observable<BaseBean<MemBerInfoBean>> getMemberInfo();

    /**
     * Creates an order; PayHelper later sends its id back together with the purchase token.
     */
    @POST("api/v1/order/create")
    Observable<BaseBean<OrderIdBean>> createOrder(@Body CreateOrderRequestBean bean);

    /**
     * Untyped BaseBean: the caller learns only whether the call succeeded.
     */
    @POST("api/v1/order/receipt")
    Observable<BaseBean> receiptOrder(@Body ReceiptOrderRequest bean);

    @GET("api/v1/book/detail")
    Observable<BaseBean<BookDetailBean>> getBookDetail(@Query("bookId") String bookId);

    @GET("api/v1/favorite/check")
    Observable<BaseBean<Boolean>> isFavorite(@Query("bookId") String bookId);

    /**
     * Sends the book id in a FavoriteSyncBean; the reply has no typed data.
     */
    @POST("api/v1/favorite/sync")
    Observable<BaseBean> syncFavorite(@Body FavoriteSyncBean bean);

    @POST("api/v1/book/share")
    Observable<BaseBean<BookShareResponseBean>> getShareInfo(@Body BookShareRequestBean bean);

    @POST("api/v1/book/share/sync")
    Observable<BaseBean<Boolean>> syncShare(@Body ShareSyncRequestBean bean);

    /**
     * Paged comments; BookCommentBean.hasNextPages tells whether another page follows.
     */
    @GET("api/v1/book/comments")
    Observable<BaseBean<BookCommentBean>> getBookComments(@Query("bookId") String bookId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("api/v1/book/recommend")
    Observable<BaseBean<List<BookRecommendBean>>> getBookRecommends(@Query("bookId") String bookId);

    /**
     * Paged like the book lists; the reply is a BookInfoBean page.
     */
    @GET("api/v1/favorite/list")
    Observable<BaseBean<BookInfoBean>> getFavoriteBooks(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("api/v1/bookshelf/list")
    Observable<BaseBean<BookInfoBean>> getBookshelfBooks(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * The reply is a page of books in the same shape as getBookshelfBooks.
     */
    @POST("api/v1/bookshelf/sync")
    Observable<BaseBean<BookInfoBean>> syncBookSelf(@Body SyncBookSelfRequestBean bean);

    /**
     * LoginActivity sends this after the Google or Facebook sign-in succeeds.
     */
    @POST("api/v1/user/login")
    Observable<BaseBean<UserBean>> login(@Body LoginRequestBean bean);

    @POST("api/v1/user/logout")
    Observable<BaseBean> logout(@Body LogoutRequestBean bean);

    /**
     * Unlike the other replies, this one is not wrapped in BaseBean; LogoffResponseBean carries
     * code and msg itself.
     */
    @POST("api/v1/user/logoff")
    Observable<LogoffResponseBean> logoff(@Body LogoffRequestBean bean);

    /**
     * A POST without a body: the seconds go in the query string.
     */
    @POST("api/v1/listen/sync")
    Observable<BaseBean> syncListenTime(@Query("seconds") int seconds);

    /**
     * MyApp calls this at startup and stores the result.
     */
    @GET("api/v1/dict/list")
    Observable<BaseBean<List<DictResponseBean>>> getDictList();

    @POST
    Observable<JSONObject> postFeedback(@Url String url, @Body FeedbackRequestBean bean);
}

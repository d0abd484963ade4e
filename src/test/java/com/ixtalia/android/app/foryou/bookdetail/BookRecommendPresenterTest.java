/*
 * Checks that when the server answers a recommendation request with an error, the presenter passes
 * the error bean to the view's onErrorCode and also shows the server's own message as a toast. The
 * view is a recording proxy from ServerTestBase, so the test polls its received map until the call
 * arrives.
 */
package com.ixtalia.android.app.foryou.bookdetail;

import static org.junit.Assert.assertEquals;

import com.ixtalia.android.app.base.BaseBean;
import com.ixtalia.android.app.http.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookRecommendPresenterTest extends ServerTestBase {

    @Test
    public void serverErrorReachesViewAndToastWithServersMessage() throws Exception {
        new BookRecommendPresenter(view(BookRecommendContract.BookRecommendView.class)).loadRecommends("no-such-book");
        until(() -> received.containsKey("onErrorCode"));

        BaseBean error = (BaseBean) received.get("onErrorCode");
        assertEquals(404, error.getCode());
        assertEquals("No such book", error.getMsg());
        assertEquals("No such book", ShadowToast.getTextOfLatestToast());
    }
}

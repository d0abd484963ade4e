/*
 * Loads page 1, 20 books per page, through BookListPresenter into a recording view from
 * ServerTestBase. It checks that book b03, whose score the server sends empty, arrives with a
 * score of 0.01.
 */
package com.ixtalia.android.app.foryou;

import static org.junit.Assert.assertEquals;

import com.ixtalia.android.app.http.ServerTestBase;
import com.ixtalia.android.app.http.data.BookInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookListPresenterTest extends ServerTestBase {

    @Test
    public void emptyScoreBecomesTheAdaptersDefault() throws Exception {
        new BookListPresenter(view(BookListContract.BookListView.class)).loadBookList(1, 20);
        // The recording view stores arguments by view method name; waiting for showBookList covers
        // the asynchronous load.
        until(() -> received.containsKey("showBookList"));

        BookInfoBean bean = (BookInfoBean) received.get("showBookList");
        for (BookInfoBean.Data book : bean.getData()) {
            if (book.getBookId().equals("b03")) {
                assertEquals(0.01, book.getScore(), 0);
                return;
            }
        }
        // Reaching this line means b03 was not on the page, and that must fail the test rather
        // than let it pass quietly.
        throw new AssertionError("b03 missing");
    }
}

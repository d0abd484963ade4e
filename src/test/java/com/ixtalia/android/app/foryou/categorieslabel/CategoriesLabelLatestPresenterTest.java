/*
 * Pages through category c1's latest books ten at a time and checks the hasNextPages flag the view
 * receives. Page 1 is full and says more pages follow; page 2 holds the remaining two books and
 * says none do.
 */
package com.ixtalia.android.app.foryou.categorieslabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixtalia.android.app.http.ServerTestBase;
import com.ixtalia.android.app.http.data.BookInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoriesLabelLatestPresenterTest extends ServerTestBase {

    @Test
    public void firstPageHasMoreAndLastPageHasNone() throws Exception {
        CategoriesLabelLatestPresenter presenter = new CategoriesLabelLatestPresenter(view(CategoriesLabelLatestContract.View2.class));

        presenter.loadBooks("c1", 1, 10);
        until(() -> received.containsKey("onBooksLoaded"));
        // remove, unlike get, clears the key, so the next until waits for page 2's answer instead
        // of returning at once on page 1's.
        BookInfoBean first = (BookInfoBean) received.remove("onBooksLoaded");
        presenter.loadBooks("c1", 2, 10);
        until(() -> received.containsKey("onBooksLoaded"));
        BookInfoBean last = (BookInfoBean) received.get("onBooksLoaded");

        assertEquals(10, first.getData().size());
        assertTrue(first.isHasNextPages());
        assertEquals(2, last.getData().size());
        assertFalse(last.isHasNextPages());
    }
}

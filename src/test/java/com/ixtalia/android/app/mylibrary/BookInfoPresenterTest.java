package com.ixtalia.android.app.mylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ixtalia.android.app.foryou.bookdetail.BookDetailContract;
import com.ixtalia.android.app.foryou.bookdetail.BookDetailPresenter;
import com.ixtalia.android.app.http.ServerTestBase;
import com.ixtalia.android.app.http.data.BookInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookInfoPresenterTest extends ServerTestBase {

    @Test
    public void favoriteAddedOnBookDetailIsListedForThatUser() throws Exception {
        logIn("reader@mail.example");
        BookDetailPresenter detail = new BookDetailPresenter(view(BookDetailContract.BookDetailView.class));
        detail.syncFavorite("b05");
        await(() -> received.containsKey("onSyncSuccess"));
        detail.checkFavorite("b05");
        await(() -> received.containsKey("showFavoriteState"));

        new BookInfoPresenter(view(FavoriteContract.FavoriteView.class)).loadBookInfo(1, 10);
        await(() -> received.containsKey("showBooks"));

        assertEquals(true, received.get("showFavoriteState"));
        BookInfoBean favorites = (BookInfoBean) received.get("showBooks");
        assertEquals(1, favorites.getData().size());
        assertEquals("b05", favorites.getData().get(0).getBookId());
        assertFalse(favorites.isHasNextPages());
    }
}

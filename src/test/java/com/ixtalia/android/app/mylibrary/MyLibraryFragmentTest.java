/*
 * Opens the My Library tab of the home screen and checks its Favorite and History pages against
 * the server and against local play records. library() selects the tab, waits for its view, moves
 * the inner ViewPager2 to a page and waits for that page's fragment; page() then fetches the
 * fragment by the tag "f" plus its index. Each test first logs in and sets up server state through
 * the same API the app uses. bookshelfIds reads the server's bookshelf back for checks.
 */
package com.ixtalia.android.app.mylibrary;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.ixtalia.android.app.home.HomeActivity;
import com.ixtalia.android.app.home.ScreenTestBase;
import com.ixtalia.android.app.http.ApiServer;
import com.ixtalia.android.app.http.data.BookInfoBean;
import com.ixtalia.android.app.http.data.FavoriteSyncBean;
import com.ixtalia.android.app.http.data.SyncBookSelfRequestBean;
import com.ixtalia.android.app.mylibrary.adapter.BookshelfAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.playrecord.PlayRecord;
import http.HttpManager;
import repository.BookRepository;
import user.session.UserManager;

@RunWith(RobolectricTestRunner.class)
public class MyLibraryFragmentTest extends ScreenTestBase {

    /**
     * The app's own API client, used here to arrange and read server state synchronously through
     * blockingFirst.
     */
    private final ApiServer api = HttpManager.getInstance().getApi();

    /** The My Library tab of the home screen, on its Favorite (0) or History (1) page. */
    private MyLibraryFragment library(int page) throws InterruptedException {
        HomeActivity home = home();
        home.selectMyLibraryTab();
        MyLibraryFragment library = (MyLibraryFragment) home.pagerAdapter.getFragment(0);
        until(() -> library.getView() != null);
        library.mViewPager2.setCurrentItem(page, false);
        // ViewPager2's FragmentStateAdapter tags its fragments "f" followed by the item id, which
        // by default is the position, so "f1" is the History page.
        until(() -> library.getChildFragmentManager().findFragmentByTag("f" + page) != null);
        return library;
    }

    /**
     * The cast is unchecked: the caller's assignment decides F, so a wrong page index fails with a
     * ClassCastException at that assignment.
     */
    private static <F> F page(MyLibraryFragment library, int page) {
        @SuppressWarnings("unchecked")
        F fragment = (F) library.getChildFragmentManager().findFragmentByTag("f" + page);
        return fragment;
    }

    private List<String> bookshelfIds() {
        List<String> ids = new ArrayList<>();
        // Only the first page of ten is read, so the list holds at most ten ids.
        for (BookInfoBean.Data book : api.getBookshelfBooks(1, 10).blockingFirst().getData().getData()) {
            ids.add(book.getBookId());
        }
        return ids;
    }

    @Test
    public void favoritesAreListedFromTheServer() throws Exception {
        logIn("fan@mail.example");
        for (String id : new String[]{"b03", "b07"}) {
            FavoriteSyncBean bean = new FavoriteSyncBean();
            bean.setBookId(id);
            // Favorites are added in the order b03 then b07, and they are expected back in that
            // order below.
            api.syncFavorite(bean).blockingFirst();
        }
        MyLibraryFragment library = library(0);
        FavoriteFragment favorites = page(library, 0);
        until(() -> favorites.adapter.getItemCount() == 2);

        assertEquals("Favorite", library.mTabLayout.getTabAt(0).getText().toString());
        assertEquals("History", library.mTabLayout.getTabAt(1).getText().toString());
        assertEquals("Under the Orchard", favorites.adapter.getBooks().get(0).getName());
        assertEquals("The Second Waltz", favorites.adapter.getBooks().get(1).getName());
        assertEquals(View.GONE, favorites.mRlEmpty.getVisibility());
    }

    @Test
    public void noFavoritesShowTheEmptyViewWhoseButtonSelectsForYou() throws Exception {
        logIn("new@mail.example");
        MyLibraryFragment library = library(0);
        FavoriteFragment favorites = page(library, 0);
        until(() -> favorites.mRlEmpty.getVisibility() == View.VISIBLE);

        assertEquals("You haven't collect any books", favorites.tvHint.getText().toString());
        favorites.tvGoBook.performClick();
        assertEquals(1, ((HomeActivity) library.requireActivity()).mHomeViewPager.getCurrentItem());
    }

    @Test
    public void localRecordsShowNewestFirstAndAreSyncedToTheBookshelf() throws Exception {
        // b05 is saved with 2000L where b02 has 1000L, and it is expected first. b05's true last
        // argument is expected to show as "Finished", and b02's false as "Unfinished".
        BookRepository.save(new PlayRecord("b02", "img/b02.png", "audio/b02.wav", "A Summer in Arles", "", "", 0,
                "", 0, "", "", "", "", "", 4.0, 1000L, 0L, false));
        BookRepository.save(new PlayRecord("b05", "img/b05.png", "audio/b05.wav", "The Lighthouse Promise", "", "", 0,
                "", 0, "", "", "", "", "", 4.5, 2000L, 0L, true));
        logIn("listener@mail.example");
        HistoryFragment history = page(library(1), 1);
        // Waits both for the second row to be laid out and for the sync to have put both records
        // on the server's bookshelf.
        until(() -> history.rvContent.findViewHolderForAdapterPosition(1) != null && bookshelfIds().size() == 2);

        BookshelfAdapter.ViewHolder first = (BookshelfAdapter.ViewHolder) history.rvContent.findViewHolderForAdapterPosition(0);
        BookshelfAdapter.ViewHolder second = (BookshelfAdapter.ViewHolder) history.rvContent.findViewHolderForAdapterPosition(1);
        assertEquals("The Lighthouse Promise", first.tvName.getText().toString());
        assertEquals("Finished", first.tvAuthor.getText().toString());
        assertEquals("A Summer in Arles", second.tvName.getText().toString());
        assertEquals("Unfinished", second.tvAuthor.getText().toString());
        // containsAll is used because the server may order the shelf differently from the screen.
        assertTrue(bookshelfIds().containsAll(Arrays.asList("b02", "b05")));
    }

    @Test
    public void withNoLocalRecordsTheServerBookshelfIsShown() throws Exception {
        logIn("shelf@mail.example");
        SyncBookSelfRequestBean shelf = new SyncBookSelfRequestBean();
        shelf.setBookIds(Arrays.asList("b04", "b09"));
        api.syncBookSelf(shelf).blockingFirst();
        HistoryFragment history = page(library(1), 1);
        // With no local records, the page is filled from the server's bookshelf in the order it
        // was synced.
        until(() -> history.adapter.getItemCount() == 2);

        PlayRecord first = history.adapter.getBooks().get(0);
        assertEquals("b04", first.getBookId());
        assertEquals("Rain on Linden Street", first.getName());
        // The cover path from the server is expected with the server URL in front of it.
        assertEquals(server.url() + "img/b04.png", first.getCover());
        assertEquals("A Winter Proposal", history.adapter.getBooks().get(1).getName());
    }

    @Test
    public void aFullFirstPageIsListedOnce() throws Exception {
        logIn("paged@mail.example");
        // loginStatus is set to true on top of logIn. With 11 books on the shelf, the page must
        // end with exactly the first 10 and no repeated rows.
        UserManager.getInstance().loginStatus.setValue(true);
        SyncBookSelfRequestBean shelf = new SyncBookSelfRequestBean();
        shelf.setBookIds(Arrays.asList("b01", "b02", "b03", "b04", "b05", "b06", "b07", "b08", "b09", "b10", "b11"));
        api.syncBookSelf(shelf).blockingFirst();
        HistoryFragment history = page(library(1), 1);
        until(() -> history.adapter.getItemCount() >= 10);
        // After the first full page arrives, the test sleeps and then idles the looper, so any
        // later load that added rows would show in the count.
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
        assertEquals(10, history.adapter.getItemCount());
    }
}

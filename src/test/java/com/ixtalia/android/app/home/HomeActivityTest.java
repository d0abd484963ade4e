/*
 * Starts the home screen against the server and checks its three bottom tabs and that it opens on
 * the middle "For You" tab. It also checks that the For You page fills its category list and its
 * latest-books list from the server. A second test reads the analytics SDK's queued events through
 * the SDK's content provider, to see that opening home records a homepage_show event.
 */
package com.ixtalia.android.app.home;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.net.Uri;

import com.ixtalia.android.app.MyApp;
import com.ixtalia.android.app.foryou.ForYouFragment;
import com.ixtalia.android.app.foryou.ForYouLatestFragment;
import com.ixtalia.android.app.foryou.adapter.CategoriesAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends ScreenTestBase {

    @Test
    public void opensOnForYouWithTheServersCategoriesAndLatestBooks() throws Exception {
        HomeActivity home = home();
        // Pager index 1 is For You, the tab the screen opens on; index 0 is My Library and index 2
        // is Me.
        ForYouFragment forYou = (ForYouFragment) home.pagerAdapter.getFragment(1);
        ForYouLatestFragment latest = (ForYouLatestFragment) forYou.fragments.get(0);
        // The category adapter is expected only after the categories arrive, so a null adapter
        // means the request is still pending.
        until(() -> forYou.rvCategories.getAdapter() != null && latest.adapter.getItemCount() > 0);

        assertEquals(3, home.mHomeMainTab.getTabCount());
        assertEquals("My Library", home.mHomeMainTab.getTitleView(0).getText().toString());
        assertEquals("For You", home.mHomeMainTab.getTitleView(1).getText().toString());
        assertEquals("Me", home.mHomeMainTab.getTitleView(2).getText().toString());
        assertEquals(1, home.mHomeMainTab.getCurrentTab());
        assertEquals(1, home.mHomeViewPager.getCurrentItem());
        CategoriesAdapter categories = (CategoriesAdapter) forYou.rvCategories.getAdapter();
        assertEquals(4, categories.getItemCount());
        assertEquals("Romance", categories.categories.get(0).getName());
        assertEquals(10, latest.adapter.getItemCount());
        assertEquals("The Baker's Daughter", latest.adapter.getBooks().get(0).getName());
    }

    /** The SDK sends no batch here (it sees no network), so the event waits in its queue. */
    @Test
    public void openingHomeQueuesTheHomepageShowEvent() throws Exception {
        home();
        // The search is for the literal JSON pair, so it needs the key and the value written with
        // no whitespace between them.
        until(() -> events().contains("\"event\":\"homepage_show\""));
    }

    /** The analytics SDK's queue, read through its content provider. */
    private static String events() {
        StringBuilder s = new StringBuilder();
        try (Cursor c = MyApp.getInstance().getContentResolver().query(
                Uri.parse("content://com.ixtalia.android.app.SensorsDataContentProvider/events"), null, null, null, null)) {
            while (c != null && c.moveToNext()) s.append(c.getString(c.getColumnIndexOrThrow("data")));
        }
        return s.toString();
    }
}

/*
 * Opens the category screen with a category id and a name in its intent, and checks both tab pages
 * against what the server returns for that id. The books arrive asynchronously, so each test waits
 * on the fragments' adapters or on the empty view before checking.
 */
package com.ixtalia.android.app.foryou.categorieslabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixtalia.android.app.MyApp;
import com.ixtalia.android.app.home.ScreenTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoriesLabelActivityTest extends ScreenTestBase {

    /**
     * The extras go under the keys "categoryId" and "name". setup() drives the activity through
     * create, start and resume, so its fragments exist before the caller reads them.
     */
    private static CategoriesLabelActivity open(String id, String name) {
        Intent intent = new Intent(MyApp.getInstance(), CategoriesLabelActivity.class)
                .putExtra("categoryId", id).putExtra("name", name);
        return Robolectric.buildActivity(CategoriesLabelActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCategorysBooks() throws Exception {
        CategoriesLabelActivity screen = open("c2", "Mystery");
        // fragments index 0 is the Latest page and index 1 is the Hottest page, which matches the
        // tab titles checked below.
        CategoriesLabelLatestFragment latest = (CategoriesLabelLatestFragment) screen.fragments.get(0);
        CategoriesLabelHottestFragment hottest = (CategoriesLabelHottestFragment) screen.fragments.get(1);
        until(() -> latest.adapter.getItemCount() == 3 && hottest.adapter.getItemCount() == 3);

        assertEquals("Mystery", screen.tvLabel.getText().toString());
        assertEquals("Latest", screen.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Hottest", screen.tabLayout.getTabAt(1).getText().toString());
        assertEquals(View.GONE, latest.mRlEmpty.getVisibility());
    }

    @Test
    public void aCategoryWithoutBooksShowsTheEmptyViewWhoseButtonCloses() throws Exception {
        CategoriesLabelActivity screen = open("c4", "Poetry");
        CategoriesLabelLatestFragment latest = (CategoriesLabelLatestFragment) screen.fragments.get(0);
        // The test waits on the empty view rather than on an item count, because an empty category
        // never raises the count above zero.
        until(() -> latest.mRlEmpty.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, latest.mSmartRefreshLayout.getVisibility());
        // The empty view's button finishes the activity instead of opening another screen.
        latest.tvGoBook.performClick();
        assertTrue(screen.isFinishing());
    }
}

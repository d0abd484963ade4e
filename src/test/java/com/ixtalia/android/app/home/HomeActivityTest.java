package com.ixtalia.android.app.home;

import static org.junit.Assert.assertEquals;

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
        ForYouFragment forYou = (ForYouFragment) home.pagerAdapter.getFragment(1);
        ForYouLatestFragment latest = (ForYouLatestFragment) forYou.fragments.get(0);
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
}

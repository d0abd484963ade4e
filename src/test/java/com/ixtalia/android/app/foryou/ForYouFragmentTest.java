/*
 * Checks the For You screen on HomeActivity. The latest list pages through 10 books and then 7
 * more, and then stops. A second For You fragment hosts its pages in its own ViewPager. A guest's
 * start-trial tap in the banner dialog opens login and closes the dialog.
 */
package com.ixtalia.android.app.foryou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ixtalia.android.app.foryou.view.BannerBottomDialog;
import com.ixtalia.android.app.home.HomeActivity;
import com.ixtalia.android.app.home.ScreenTestBase;
import com.ixtalia.android.app.login.LoginActivity;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForYouFragmentTest extends ScreenTestBase {

    @Test
    public void latestLoadsTheNextPageUntilTheLast() throws Exception {
        // Page 1 of the home pager is the For You fragment, and its first inner fragment is the
        // latest list.
        ForYouFragment forYou = (ForYouFragment) home().pagerAdapter.getFragment(1);
        ForYouLatestFragment latest = (ForYouLatestFragment) forYou.fragments.get(0);
        until(() -> latest.adapter.getItemCount() == 10);

        // autoLoadMore returns true when a load-more starts; the second page brings the total to
        // 17, and after that no further page starts.
        assertTrue(latest.mSmartRefreshLayout.autoLoadMore());
        until(() -> latest.adapter.getItemCount() == 17);
        // The first book is unchanged after the load-more, so the next page was appended rather
        // than swapped in.
        assertEquals("The Baker's Daughter", latest.adapter.getBooks().get(0).getName());
        assertFalse(latest.mSmartRefreshLayout.autoLoadMore());
    }

    @Test
    public void aNewForYouScreenShowsItsOwnPages() throws Exception {
        HomeActivity home = home();
        ForYouFragment fresh = (ForYouFragment) ForYouFragment.newInstance();
        // commitNow attaches the fragment synchronously, so its inner pages start creating their
        // views right away.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fresh).commitNow();
        until(() -> fresh.fragments.get(0).getView() != null);
        // The inner page's parent must be the new fragment's own ViewPager, not the one already on
        // the home screen.
        assertSame(fresh.viewPager, fresh.fragments.get(0).getView().getParent());
    }

    @Test
    public void aGuestsStartFreeOpensLogin() throws Exception {
        HomeActivity home = home();
        ForYouFragment forYou = (ForYouFragment) home.pagerAdapter.getFragment(1);
        forYou.showBannerDialog();
        // The popup reference is kept so the test can check that the dialog was dismissed after
        // the tap.
        BasePopupView popup = forYou.popupView;

        ((BannerBottomDialog) popup).startTrialView.performClick();
        // No login happens in this test, so the user is a guest and the tap must lead to
        // LoginActivity.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(popup.isShow());
    }
}

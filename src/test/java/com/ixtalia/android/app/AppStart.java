/*
 * Launches HomeActivity as the launcher would, against a local API server started once for the
 * class. It waits until the For You screen has content, then prints the tab titles and list texts
 * to standard output instead of asserting. The server URL reaches the app through the
 * ixtalia.server system property, which is set in @BeforeClass so it is in place before any
 * activity starts.
 */
package com.ixtalia.android.app;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtalia.android.app.foryou.ForYouFragment;
import com.ixtalia.android.app.foryou.ForYouLatestFragment;
import com.ixtalia.android.app.home.HomeActivity;
import com.ixtalia.android.app.home.ScreenTestBase;
import com.ixtalia.android.app.play.media.MediaSessionService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.ApiServer;

/**
 * Starts the app as its host does: the stand-in API server on a local port (-Dport, else a free
 * one), then MyApp and the launcher HomeActivity against it on a phone-sized screen; prints what
 * the screen shows.
 * Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp",
        shadows = {MediaSessionService.class, MediaSessionService.RealController.class})
public class AppStart {
    // Static, so a single server instance serves the whole class and is started only once.
    private static final ApiServer server = new ApiServer();

    @BeforeClass
    public static void startServer() throws Exception {
        // Integer.getInteger returns the default 0 when the port property is missing or is not a
        // number.
        server.start(Integer.getInteger("port", 0));
        System.setProperty("ixtalia.server", server.url());
    }

    // Builds one indented line per row from the chosen TextView. Only rows currently attached to
    // the RecyclerView are read, so rows scrolled off screen are skipped, and a row without textId
    // throws a NullPointerException.
    private static String texts(RecyclerView list, int textId) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            s.append("\n    ").append(((TextView) row.findViewById(textId)).getText());
        }
        return s.toString();
    }

    @Test
    public void start() throws Exception {
        ScreenTestBase.bindMusic();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // Page 1 of the home pager holds the For You fragment, and that fragment's first inner
        // fragment is the latest-books list.
        ForYouFragment forYou = (ForYouFragment) home.pagerAdapter.getFragment(1);
        ForYouLatestFragment latest = (ForYouLatestFragment) forYou.fragments.get(0);
        // Data arrives from the server asynchronously, so this waits until both the category row
        // and the latest list have laid out at least one child.
        ScreenTestBase.until(() -> forYou.rvCategories.getChildCount() > 0 && latest.mRecyclerView.getChildCount() > 0);

        System.out.println("Stand-in server: " + server.url());
        // Marks the current tab so the output shows which page the launch selected.
        for (int i = 0; i < home.mHomeMainTab.getTabCount(); i++) {
            System.out.println("Tab: " + home.mHomeMainTab.getTitleView(i).getText()
                    + (i == home.mHomeMainTab.getCurrentTab() ? " (selected)" : ""));
        }
        System.out.println("For You categories:" + texts(forYou.rvCategories, R.id.tv_label));
        // Prints the title of the first For You tab followed by the latest list's book names.
        System.out.println(forYou.tabLayout.getTabAt(0).getText() + ":" + texts(latest.mRecyclerView, R.id.tv_name));
    }
}

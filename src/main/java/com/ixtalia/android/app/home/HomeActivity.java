/*
 * Runs the home screen, which pairs a CommonTabLayout tab bar with a ViewPager2 of three fragments
 * and keeps both on the same index. initData sets up the pager first, then the tabs, then opens on
 * index 1, so both views must already be bound when it runs. Tapping a tab moves the pager and
 * sends a nav-click report. A "go_to_my_library" event on LiveEventBus jumps to index 0. It also
 * requests consent through ConsentManager, loads an app open ad only when ads may be requested,
 * and tries to show one on every resume.
 */
package com.ixtalia.android.app.home;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixtalia.android.app.MyApp;
import com.ixtalia.android.app.R;
import com.ixtalia.android.app.base.BaseActivity;
import com.ixtalia.android.app.home.adapter.HomeFragmentPagerAdapter;
import com.ixtalia.android.app.util.ReporterUtils;
import com.ixtalia.android.app.util.SystemBarHelper;

import java.util.ArrayList;

import ads.manager.ConsentManager;
import latest.LatestContract;
import latest.LatestPresenter;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class HomeActivity extends BaseActivity<LatestContract> {

    /**
     * Selected icons, indexed by tab position. The order must match the titles in initTabs and the
     * fragments in HomeFragmentPagerAdapter: 0 My Library, 1 For You, 2 Me.
     */
    public final static int[] tabSelectedIcons = {
            R.drawable.ic_my_liability_select,
            R.drawable.ic_for_you_select,
            R.drawable.ic_me_select
    };
    /**
     * Unselected icons, with the same length and order as tabSelectedIcons, because initTabs reads
     * both arrays with one index.
     */
    public final static int[] tabUnselectedIcons = {
            R.drawable.ic_my_liability_unselect,
            R.drawable.ic_for_you_unselect,
            R.drawable.ic_me_unselect,
    };
    /**
     * Filled by HomeActivity_ViewBinding; it is null before binding and after unbind, like
     * mHomeViewPager.
     */
    @BindView(R.id.home_main_tab)
    public CommonTabLayout mHomeMainTab;

    @BindView(R.id.home_main_vp)
    public ViewPager2 mHomeViewPager;

    /**
     * initTabs only appends to this list, so a second call would give the tab bar six entries
     * instead of three.
     */
    public ArrayList<CustomTabEntity> tabEntries = new ArrayList<>();

    public HomeFragmentPagerAdapter pagerAdapter;


    /**
     * Sets the tab and the pager separately, because both must land on index 1; false skips the
     * scroll animation.
     */
    public void selectForYouTab() {
        mHomeMainTab.setCurrentTab(1);
        mHomeViewPager.setCurrentItem(1, false);
    }

    public void selectMyLibraryTab() {
        mHomeMainTab.setCurrentTab(0);
        mHomeViewPager.setCurrentItem(0, false);
    }

    /**
     * Must run after initViewPager, since the listener moves mHomeViewPager. Each title reads both
     * icon arrays at the same i, so there may not be more titles than icons.
     */
    public final void initTabs() {
        String[] titles = {
                "My Library",
                "For You",
                "Me",
        };
        for (int i = 0; i < titles.length; i++) {
            // LatestPresenter serves as the CustomTabEntity that carries one title and its two
            // icons.
            tabEntries.add(new LatestPresenter(titles[i], tabSelectedIcons[i],
                    tabUnselectedIcons[i]));
        }
        mHomeMainTab.setTabData(tabEntries);
        // apply the semi-bold typeface to each tab title
        for (int i = 0; i < 3; i++) {
            // The fixed count 3 must not exceed the number of tabs passed to setTabData, or
            // getTitleView has no view at that index.
            mHomeMainTab.getTitleView(i).setTypeface(tfSemiBold);
        }
        mHomeMainTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // false switches the page at once, without a scroll animation.
                mHomeViewPager.setCurrentItem(position, false);
                // Each position sends its own name; for example, tapping the middle tab (1)
                // reports "for_you". Any other position reports nothing.
                switch (position) {
                    case 0:
                        ReporterUtils.navClick("my_library");
                        break;
                    case 1:
                        ReporterUtils.navClick("for_you");
                        break;
                    case 2:
                        ReporterUtils.navClick("me");
                        break;
                    default:
                }
            }

            // Tapping the tab that is already selected does nothing.
            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    public final void initViewPager() {
        // With only three pages, a limit of 3 covers every page, so no page is dropped when the
        // user switches tabs.
        mHomeViewPager.setOffscreenPageLimit(3);
        pagerAdapter = new HomeFragmentPagerAdapter(this);
        mHomeViewPager.setAdapter(pagerAdapter);
        // Swiping is disabled, so the page changes only through code such as the tab listener,
        // which keeps the pager in step with the tab bar.
        mHomeViewPager.setUserInputEnabled(false);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        SystemBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    public void initData() {
        initViewPager();
        initTabs();
        // Opens on For You (index 1). The tab and the pager are set separately so that they agree.
        mHomeMainTab.setCurrentTab(1);
        mHomeViewPager.setCurrentItem(1, false);
        // The observer is tied to this activity's lifecycle. handleGoToMyLibrary ignores the
        // Boolean payload.
        LiveEventBus.get("go_to_my_library",
                Boolean.class)
                .observe(this, this::handleGoToMyLibrary);

        ConsentManager consentManager = ConsentManager.getInstance(this);
        // The callback ignores error: whether the request succeeded or failed, an ad is loaded
        // only if canRequestAds() returns true.
        consentManager.requestConsent(this, error -> {
            if (consentManager.canRequestAds()) {
                MyApp.getInstance().getAppOpenAdManager().loadAd(this);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initData.
        MyApp.getInstance().getAppOpenAdManager().showAdIfAvailable();
    }

    /**
     * Returns an explicit intent for this activity; starting it is left to the caller.
     */
    public static Intent newIntent(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        return intent;
    }

    @Override
    public LatestContract createPresenter() {
        return null;
    }

    /**
     * Any payload, whether true, false or null, switches to My Library.
     */
    private void handleGoToMyLibrary(Boolean goToMyLibrary) {
        selectMyLibraryTab();
    }

    public final void hideTabMessage(int position) {
        mHomeMainTab.hideMsg(position);
    }

    public final void showTabMessage(int position) {
        // Passes 0 as the message count for the tab at this position.
        mHomeMainTab.showMsg(position, 0);
    }

}

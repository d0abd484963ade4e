/*
 * Hosts the library screen: a two-tab pager with Favorite and History pages, plus a check-in
 * button that opens a web page. initView connects the pager to the tab layout, reapplies the bold
 * typeface to the tab labels on each selection callback, selects the first tab, and turns off
 * long-press on the tabs. The screen creates no presenter and sends a library-shown analytics
 * event on each resume.
 */
package com.ixtalia.android.app.mylibrary;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixtalia.android.app.R;
import com.ixtalia.android.app.base.BaseFragment;
import com.ixtalia.android.app.base.BasePresenter;
import com.ixtalia.android.app.util.ReporterUtils;
import com.ixtalia.android.app.util.StatusBarUtils;
import com.ixtalia.android.app.webpage.H5Activity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Objects;

public class MyLibraryFragment extends BaseFragment {

    @BindView(R.id.img_check_in)
    public ImageView imgCheckIn;
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.view_pager2)
    public ViewPager2 mViewPager2;

    /**
     * Nothing to load here; the content comes from the child pages.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        StatusBarUtils.fitSystemUi(mTabLayout);
        imgCheckIn.setOnClickListener(view -> onCheckInClick(view));
        // Passing this fragment gives the child pages this fragment's child fragment manager and
        // lifecycle.
        mViewPager2.setAdapter(new TabPagerAdapter(this));
        // autoRefresh false builds the tabs from the adapter without rebuilding them on adapter
        // changes. smoothScroll true makes tab taps scroll the pager smoothly.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(
                mTabLayout,
                mViewPager2,
                false,
                true,
                (tab, position) -> {
                    configureTabTitle(tab, position);
                }
        );
        // attach creates one tab per page and calls configureTabTitle for each, so it must run
        // before the tabs are read by index below.
        tabLayoutMediator.attach();

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // All three callbacks restyle every tab label, not just the tab that changed.
                updateTabTypeface(mTabLayout);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTypeface(mTabLayout);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                updateTabTypeface(mTabLayout);
            }
        });


        // getTabAt(0) exists only after attach; without it, requireNonNull throws
        // NullPointerException. Selecting fires either the selected or the reselected callback, so
        // the labels become bold from the start.
        Objects.requireNonNull(mTabLayout.getTabAt(0)).select();
        // Runs after attach so the tab views exist.
        disableTabLongClick();
    }

    public static void configureTabTitle(TabLayout.Tab tab, int position) {
        // Only positions 0 and 1 get a title. Any other position keeps its default text.
        switch (position) {
            case 0:
                tab.setText("Favorite");
                break;
            case 1:
                tab.setText("History");
                break;
        }
    }

    @SensorsDataInstrumented
    private void onCheckInClick(View view) {
        // Opens the check-in page in the in-app web screen with the given title.
        H5Activity.start(requireContext(), "https://h5.audiobooks.example/sign", "Check In");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        ReporterUtils.libraryShow();
    }

    public static class TabPagerAdapter extends FragmentStateAdapter {
        public TabPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Any position other than 1, including 0, gets the Favorite page.
            switch (position) {
                case 1:
                    return HistoryFragment.newInstance();
                default:
                    return FavoriteFragment.newInstance();
            }
        }

        @Override
        public int getItemCount() {
            // Must stay in step with configureTabTitle, which titles only positions 0 and 1.
            return 2;
        }
    }

    public void updateTabTypeface(TabLayout mainTab) {
        // Walks the tab layout's view tree. The first child is taken as the strip holding one
        // ViewGroup per tab, and each TextView inside a tab gets tfBold. Any other child structure
        // would fail at the casts with ClassCastException.
        ViewGroup vg = (ViewGroup) mainTab.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    TextView tabText = (TextView) tabViewChild;
                    tabText.setTypeface(tfBold);
                }
            }
        }
    }

    public final void disableTabLongClick() {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                TabLayout.TabView tabView = tab.view;
                tabView.setLongClickable(false);
                // setTooltipText exists only from API 26. Clearing it keeps a long-press from
                // showing a tooltip.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tabView.setTooltipText(null);
                }
            }
        }
    }

    public static Fragment newInstance() {
        return new MyLibraryFragment();
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen has no presenter, so null is returned.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_library;
    }
}

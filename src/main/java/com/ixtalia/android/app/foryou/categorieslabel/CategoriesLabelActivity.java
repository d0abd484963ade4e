/*
 * Shows a category label screen with two tabs, Latest and Hottest, each a fragment built for the
 * category id in the launching intent. start packs the category id and label name as extras.
 * initData reads them back, fills the parallel titles and fragments lists, and wires up the pager
 * adapter and tab layout. Fragments are reused when the FragmentManager already holds them, and
 * the adapter never destroys pages. Every tab event reapplies a bold typeface to all tab labels,
 * and selections are reported to Sensors Data.
 */
package com.ixtalia.android.app.foryou.categorieslabel;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.ixtalia.android.app.R;
import com.ixtalia.android.app.base.BaseActivity;
import com.ixtalia.android.app.base.BasePresenter;
import com.ixtalia.android.app.widget.NoScrollViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CategoriesLabelActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_label)
    public TextView tvLabel;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public NoScrollViewPager viewPager;
    /**
     * Both are read from the intent in initData and are null if the extra was not supplied.
     */
    public String categoryId;
    public String labelName;

    /**
     * fragments and titles are parallel lists: index 0 is Latest and index 1 is Hottest. The
     * adapter reads the same position from both.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    public static void start(Context context, String categoryId, String labelName) {
        Intent intent = new Intent(context, CategoriesLabelActivity.class);
        // These extra keys must match the ones initData reads back: "categoryId" and "name".
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("name", labelName);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_categories_label;
    }

    @Override
    public void initData() {
        categoryId = getIntent().getStringExtra("categoryId");
        labelName = getIntent().getStringExtra("name");
        // The label is only set when the extra is present. Otherwise the layout's own text stays.
        if (labelName != null) {
            tvLabel.setText(labelName);
        }
        titles.add("Latest");
        titles.add("Hottest");

        // Reuses a fragment the FragmentManager already holds for this page, for example after the
        // activity is recreated. The new instance is only used when none is found.
        fragments.add(getExistingFragment(viewPager, 0, CategoriesLabelLatestFragment.newInstance(categoryId)));
        fragments.add(getExistingFragment(viewPager, 1, CategoriesLabelHottestFragment.newInstance(categoryId)));
        viewPager.setAdapter(new CategoriesPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // The limit equals the fragment count, 2, which keeps both pages loaded.
        viewPager.setOffscreenPageLimit(fragments.size());

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // Selection, unselection and reselection all reapply the bold face to every label.
                updateTabTypeface(tabLayout);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTypeface(tabLayout);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                updateTabTypeface(tabLayout);
            }
        });
        // Selecting tab 0 fires one of the listener's callbacks, so the labels get the bold face
        // at start. requireNonNull fails fast if the layout has no tabs.
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        Objects.requireNonNull(tab).select();
        disableTabLongClick();
    }

    /**
     * Walks the tab layout's first child, the strip of tab views, and sets tfBold on each TextView
     * directly inside a tab view. A cast fails with ClassCastException if that child or a tab view
     * is not a ViewGroup.
     */
    public void updateTabTypeface(TabLayout tabLayout) {
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        int tabCount = tabStrip.getChildCount();
        for (int j = 0; j < tabCount; j++) {
            ViewGroup tabView = (ViewGroup) tabStrip.getChildAt(j);
            int tabViewCount = tabView.getChildCount();
            for (int i = 0; i < tabViewCount; i++) {
                View tabChild = tabView.getChildAt(i);
                if (tabChild instanceof TextView) {
                    ((TextView) tabChild).setTypeface(tfBold);
                }
            }
        }
    }

    /**
     * Turns off long-press on each tab view. On API 26 and above, where view tooltips exist, it
     * also clears the tooltip text.
     */
    public final void disableTabLongClick() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.view.setLongClickable(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tab.view.setTooltipText(null);
                }

            }
        }
    }

    @Override
    public void initView() {
        // ImmersionBar adds a top margin to rlTop for the status bar and switches the status bar
        // to dark icons.
        ImmersionBar.with(this)
                .titleBarMarginTop(rlTop)
                .statusBarDarkFont(true)
                .init();
        tvLabel.setTypeface(tfBold);
        imgBack.setOnClickListener(view -> onBackClicked(view));
    }

    /**
     * No presenter is supplied, and the tab fragments carry the screen's content.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Serves the pages from the activity's lists. getCount follows titles, so titles and fragments
     * must stay the same length.
     */
    public class CategoriesPagerAdapter extends FragmentPagerAdapter {

        public CategoriesPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }


        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * Empty, so the base adapter's detach is skipped and pages that leave the offscreen range
         * stay attached.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }

    @SensorsDataInstrumented
    private void onBackClicked(View view) {
        // The activity finishes first, then the click is reported to Sensors Data.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final Fragment getExistingFragment(
            ViewPager viewPager, int index, Fragment defaultFragment
    ) {
        // Matches the tag FragmentPagerAdapter gives its fragments, built from the pager id and
        // the item id, which defaults to the position. For example, pager id 5 and index 1 give
        // "android:switcher:5:1".
        String tag = "android:switcher:" + viewPager.getId() + ":" + index;
        Fragment f = getSupportFragmentManager().findFragmentByTag(tag);
        return f == null ? defaultFragment : f;
    }
}

/*
 * Supplies the home pager's three pages from fragments that are created once in the constructor.
 * Their order (My Library, For You, Me) is the tab order that HomeActivity relies on.
 */
package com.ixtalia.android.app.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixtalia.android.app.foryou.ForYouFragment;
import com.ixtalia.android.app.me.MeFragment;
import com.ixtalia.android.app.mylibrary.MyLibraryFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentPagerAdapter extends FragmentStateAdapter {

    /**
     * createFragment and getFragment both return these same instances.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public HomeFragmentPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        initFragments();
    }

    public void initFragments() {
        fragments.add(MyLibraryFragment.newInstance());
        fragments.add(ForYouFragment.newInstance());
        fragments.add(MeFragment.newInstance());
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the pre-built fragment instead of a new one; a position outside 0–2 throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // Fixed at 3, and must match the number of fragments added in initFragments.
        return 3;
    }

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }
}

/*
 * Looks up HomeActivity's tab bar and view pager by id and assigns them to its fields, and clears
 * those fields again on unbind.
 */
package com.ixtalia.android.app.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.ixtalia.android.app.R;

/**
 * Home activity view binding
 */
public class HomeActivity_ViewBinding implements Unbinder {
  public HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the search root, so both ids are found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is absent or of another type; the quoted field
    // name appears in that error.
    target.mHomeMainTab = Utils.findRequiredViewAsType(source, R.id.home_main_tab,
            "field 'mHomeMainTab'", CommonTabLayout.class);
    target.mHomeViewPager = Utils.findRequiredViewAsType(source, R.id.home_main_vp,
            "field 'mHomeViewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeMainTab = null;
    target.mHomeViewPager = null;
  }
}

/*
 * Connects the views of a ForYouFragment's inflated layout to its public view fields and later
 * clears them. The constructor looks up each id in the source view and assigns it;
 * Utils.findRequiredViewAsType throws an IllegalStateException naming the field when a view is
 * missing or has the wrong type. unbind nulls every field it set and drops the target.
 */
package com.ixtalia.android.app.foryou;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixtalia.android.app.R;
import com.ixtalia.android.app.widget.NoScrollViewPager;
import com.wenjian.loopbanner.LoopBanner;

public class ForYouFragment_ViewBinding implements Unbinder {
  public ForYouFragment target;

  @UiThread
  public ForYouFragment_ViewBinding(ForYouFragment target, View source) {
    this.target = target;

    // The quoted description is used only in the exception message when the lookup fails.
    target.imgCheckIn = Utils.findRequiredViewAsType(source, R.id.img_check_in, "field 'imgCheckIn'", ImageView.class);
    target.tvBookDay = Utils.findRequiredViewAsType(source, R.id.tv_book_day, "field 'tvBookDay'", TextView.class);
    target.mLoopBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mLoopBanner'", LoopBanner.class);
    target.tvCategories = Utils.findRequiredViewAsType(source, R.id.tv_categories, "field 'tvCategories'", TextView.class);
    target.rvCategories = Utils.findRequiredViewAsType(source, R.id.recyclerView_categories, "field 'rvCategories'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForYouFragment target = this.target;
    // A second unbind finds target already null and fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCheckIn = null;
    target.tvBookDay = null;
    target.mLoopBanner = null;
    target.tvCategories = null;
    target.rvCategories = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}

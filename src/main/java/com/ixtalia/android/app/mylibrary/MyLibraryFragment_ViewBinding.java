/*
 * Connects MyLibraryFragment's check-in image, tab layout and pager fields to the inflated layout,
 * and later clears them. unbind nulls every field and throws IllegalStateException if called a
 * second time.
 */
package com.ixtalia.android.app.mylibrary;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixtalia.android.app.R;

public class MyLibraryFragment_ViewBinding implements Unbinder {
  public MyLibraryFragment target;

  @UiThread
  public MyLibraryFragment_ViewBinding(MyLibraryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is absent or the view has
    // another type.
    target.imgCheckIn = Utils.findRequiredViewAsType(source, R.id.img_check_in, "field 'imgCheckIn'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'mViewPager2'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLibraryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCheckIn = null;
    target.mTabLayout = null;
    target.mViewPager2 = null;
  }
}

/*
 * Binds the five views of the category label layout to CategoriesLabelActivity's fields and nulls
 * them on unbind. The one-argument constructor uses the activity window's decor view as the root.
 * The two-argument form looks up each id there and fails if one is missing.
 */
package com.ixtalia.android.app.foryou.categorieslabel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixtalia.android.app.R;
import com.ixtalia.android.app.widget.NoScrollViewPager;

public class CategoriesLabelActivity_ViewBinding implements Unbinder {
  public CategoriesLabelActivity target;

  @UiThread
  public CategoriesLabelActivity_ViewBinding(CategoriesLabelActivity target) {
    // The decor view contains the whole window, so every id in the activity's content layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoriesLabelActivity_ViewBinding(CategoriesLabelActivity target, View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesLabelActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.imgBack = null;
    target.tvLabel = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}

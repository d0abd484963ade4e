/*
 * Connects the hottest-books fragment's five view fields to views in its inflated layout and
 * clears them again. The constructor looks up each id under source and casts it to the field's
 * type. The quoted field names label the lookup if a view is missing or has the wrong type. unbind
 * then sets the same fields to null, and it can run only once per binding.
 */
package com.ixtalia.android.app.foryou.categorieslabel;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtalia.android.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CategoriesLabelHottestFragment_ViewBinding implements Unbinder {
  public CategoriesLabelHottestFragment target;

  @UiThread
  public CategoriesLabelHottestFragment_ViewBinding(CategoriesLabelHottestFragment target,
      View source) {
    // The target is kept so that unbind can later clear the same fragment's fields.
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mRlEmpty'", RelativeLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvGoBook = Utils.findRequiredViewAsType(source, R.id.tv_go_book, "field 'tvGoBook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesLabelHottestFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not touch these views until they are bound again.
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mRlEmpty = null;
    target.tvHint = null;
    target.tvGoBook = null;
  }
}

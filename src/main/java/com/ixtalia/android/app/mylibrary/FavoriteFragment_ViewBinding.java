/*
 * Connects FavoriteFragment's view fields to the views of an inflated layout and later clears
 * them. The constructor looks up each id in the source view and assigns the result to the matching
 * field. unbind nulls every field and may run only once, because a second call finds no target and
 * throws IllegalStateException.
 */
package com.ixtalia.android.app.mylibrary;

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

public class FavoriteFragment_ViewBinding implements Unbinder {
  public FavoriteFragment target;

  @UiThread
  public FavoriteFragment_ViewBinding(FavoriteFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type, naming the quoted field in the message.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mRlEmpty'", RelativeLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvGoBook = Utils.findRequiredViewAsType(source, R.id.tv_go_book, "field 'tvGoBook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mRlEmpty = null;
    target.tvHint = null;
    target.tvGoBook = null;
  }
}

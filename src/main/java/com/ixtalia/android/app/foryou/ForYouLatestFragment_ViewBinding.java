/*
 * Binds a ForYouLatestFragment's refresh layout and RecyclerView fields to views found under a
 * given root, and sets them back to null on unbind. Each binding can be unbound once; a second
 * unbind throws because target is already null.
 */
package com.ixtalia.android.app.foryou;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtalia.android.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ForYouLatestFragment_ViewBinding implements Unbinder {
  public ForYouLatestFragment target;

  @UiThread
  public ForYouLatestFragment_ViewBinding(ForYouLatestFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the expected class,
    // and the quoted field name goes into that message.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ForYouLatestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

/*
 * Connects the refresh layout and list view of a ForYouHottestFragment's layout to its fields and
 * clears them again on unbind. Each lookup throws an IllegalStateException naming the field if its
 * view is missing or has another type.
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

public class ForYouHottestFragment_ViewBinding implements Unbinder {
  public ForYouHottestFragment target;

  @UiThread
  public ForYouHottestFragment_ViewBinding(ForYouHottestFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForYouHottestFragment target = this.target;
    // Only the first unbind proceeds; a second throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

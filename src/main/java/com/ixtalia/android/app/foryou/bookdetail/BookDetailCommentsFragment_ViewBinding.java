/*
 * Binds the comments fragment's refresh layout and recycler view from a given root view, and
 * clears both fields on unbind. Each lookup throws if its id is missing or the view has another
 * type, and a second unbind throws because the stored target is already null.
 */
package com.ixtalia.android.app.foryou.bookdetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtalia.android.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BookDetailCommentsFragment_ViewBinding implements Unbinder {
  public BookDetailCommentsFragment target;

  @UiThread
  public BookDetailCommentsFragment_ViewBinding(BookDetailCommentsFragment target, View source) {
    this.target = target;

    // The source is the root view passed in, so these ids must come from the fragment's inflated
    // layout.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDetailCommentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so any later unbind call throws.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

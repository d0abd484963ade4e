/*
 * Binds the chapter row holder's time and name text views, found by id in the row, and releases
 * them on unbind, which clears the stored target so that only the first call succeeds.
 */
package com.ixtalia.android.app.foryou.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtalia.android.app.R;

public class BookLightAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BookLightAdapter.ViewHolder target;

  @UiThread
  public BookLightAdapter$ViewHolder_ViewBinding(BookLightAdapter.ViewHolder target, View source) {
    this.target = target;

    // Either lookup throws when the id is absent or the view is not a TextView.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookLightAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvName = null;
  }
}

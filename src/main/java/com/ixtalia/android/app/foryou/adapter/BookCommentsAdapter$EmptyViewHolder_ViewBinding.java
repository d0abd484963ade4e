/*
 * Fills the hint text view of the empty-comments holder by its id in the row, failing at
 * construction if it is absent, and clears it again on unbind.
 */
package com.ixtalia.android.app.foryou.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtalia.android.app.R;

public class BookCommentsAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  public BookCommentsAdapter.EmptyViewHolder target;

  @UiThread
  public BookCommentsAdapter$EmptyViewHolder_ViewBinding(BookCommentsAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookCommentsAdapter.EmptyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
  }
}

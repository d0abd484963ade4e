/*
 * Attaches a comment row holder to its views: the constructor finds five views in the row by id,
 * checks their types and stores them in the holder, and unbind clears those fields again.
 */
package com.ixtalia.android.app.foryou.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtalia.android.app.R;

public class BookCommentsAdapter$BookCommentsViewHolder_ViewBinding implements Unbinder {
  public BookCommentsAdapter.BookCommentsViewHolder target;

  @UiThread
  public BookCommentsAdapter$BookCommentsViewHolder_ViewBinding(
      BookCommentsAdapter.BookCommentsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvYMD = Utils.findRequiredViewAsType(source, R.id.tv_ymd, "field 'tvYMD'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookCommentsAdapter.BookCommentsViewHolder target = this.target;
    // Clearing target before the fields means a second unbind call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLine = null;
    target.imgAvatar = null;
    target.tvNickName = null;
    target.tvComment = null;
    target.tvYMD = null;
  }
}

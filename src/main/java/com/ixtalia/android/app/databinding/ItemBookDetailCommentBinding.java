/*
 * Binds the item_book_detail_comment layout, a ConstraintLayout root with one ImageView and four
 * TextViews, to final typed fields. Either inflate overload inflates the layout and passes its
 * root to bind, and bind can also take a root inflated elsewhere. bind looks up the five children
 * in order and builds the binding only when every one is present; otherwise it throws with the
 * name of the first missing id.
 */
package com.ixtalia.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtalia.android.app.R;

public final class ItemBookDetailCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvYmd;

  /**
   * Four arguments share the type TextView and are passed positionally from bind, so their order
   * must match the call there or views land in the wrong fields.
   */
  public ItemBookDetailCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull TextView tvComment, @NonNull TextView tvLine,
      @NonNull TextView tvNickName, @NonNull TextView tvYmd) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.tvComment = tvComment;
    this.tvLine = tvLine;
    this.tvNickName = tvNickName;
    this.tvYmd = tvYmd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // while still returning the item's own root; attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_book_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookDetailCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // tv_ymd is checked last: if tv_line and tv_ymd were both absent, the break at tv_line
      // leaves id there and only tv_line is reported.
      id = R.id.tv_ymd;
      TextView tvYmd = ViewBindings.findChildViewById(rootView, id);
      if (tvYmd == null) {
        break missingId;
      }

      return new ItemBookDetailCommentBinding((ConstraintLayout) rootView, imgAvatar, tvComment,
          tvLine, tvNickName, tvYmd);
    }
    // The int id becomes a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_bottom_play_float, an RRelativeLayout root holding a CircleProgress and close,
 * cover and start images. bind looks up the four children in a fixed order, then reuses the root
 * as the container, so a binding made by bind has rootView and container pointing to one object.
 * Both inflate overloads end in bind, and the first child not found stops it with an error naming
 * that id.
 */
package com.ixtalia.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtalia.android.app.R;
import com.ixtalia.android.app.widget.CircleProgress;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;

public final class LayoutBottomPlayFloatBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RImageView imgCover;

  @NonNull
  public final ImageView imgStart;

  /**
   * When built by bind this is the same object as rootView, so changes through either reference
   * affect one view.
   */
  @NonNull
  public final RRelativeLayout container;

  public LayoutBottomPlayFloatBinding(@NonNull RRelativeLayout rootView,
      @NonNull CircleProgress circleProgress, @NonNull ImageView imgClose,
      @NonNull RImageView imgCover, @NonNull ImageView imgStart,
      @NonNull RRelativeLayout container) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.imgClose = imgClose;
    this.imgCover = imgCover;
    this.imgStart = imgStart;
    this.container = container;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomPlayFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomPlayFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, if requested, is done by the addView
    // call.
    View root = inflater.inflate(R.layout.layout_bottom_play_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomPlayFloatBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the message names the first absent child in
    // the order circle_progress, img_close, img_cover, img_start.
    int id;
    missingId: {
      id = R.id.circle_progress;
      CircleProgress circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_cover;
      // The result is assigned to an RImageView, so a view of another type under img_cover fails
      // with ClassCastException instead of the missing-view error.
      RImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      // The root view doubles as the container.
      RRelativeLayout container = (RRelativeLayout) rootView;

      // The root is passed twice, once as the root and once as the container.
      return new LayoutBottomPlayFloatBinding((RRelativeLayout) rootView, circleProgress, imgClose,
          imgCover, imgStart, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
